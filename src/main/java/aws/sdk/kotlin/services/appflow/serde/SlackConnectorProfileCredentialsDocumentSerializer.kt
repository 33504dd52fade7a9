/*
 * Writes SlackConnectorProfileCredentials as a JSON object: field descriptors map each property to
 * its JSON key, the object descriptor registers them, and serializeStruct emits the values. The
 * nested oAuthRequest structure is handed to serializeConnectorOAuthRequestDocument.
 */
package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.SlackConnectorProfileCredentials
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeSlackConnectorProfileCredentialsDocument(serializer: Serializer, input: SlackConnectorProfileCredentials) {
    val ACCESSTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("accessToken"))
    val CLIENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientId"))
    val CLIENTSECRET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientSecret"))
    val OAUTHREQUEST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("oAuthRequest"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(ACCESSTOKEN_DESCRIPTOR)
        field(CLIENTID_DESCRIPTOR)
        field(CLIENTSECRET_DESCRIPTOR)
        field(OAUTHREQUEST_DESCRIPTOR)
    }
    // clientId and clientSecret are passed without a null check. accessToken and oAuthRequest are
    // written only when set, so an unset one leaves its key out of the output entirely.
    serializer.serializeStruct(objDescriptor) {
        field(CLIENTID_DESCRIPTOR, input.clientId)
        field(CLIENTSECRET_DESCRIPTOR, input.clientSecret)
        input.accessToken?.let { field(ACCESSTOKEN_DESCRIPTOR, it) }
        input.oAuthRequest?.let { field(OAUTHREQUEST_DESCRIPTOR, it, ::serializeConnectorOAuthRequestDocument) }
    }
}
