/*
 * Writes ZendeskConnectorProfileCredentials as a JSON object with four keys. clientId and
 * clientSecret are written on every call, while accessToken and oAuthRequest appear only when set.
 * The nested request is handed to serializeConnectorOAuthRequestDocument, which writes it as an
 * inner object under oAuthRequest.
 */
package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.ZendeskConnectorProfileCredentials
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

public fun serializeZendeskConnectorProfileCredentialsDocument(serializer: Serializer, input: ZendeskConnectorProfileCredentials) {
    val ACCESSTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("accessToken"))
    val CLIENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientId"))
    val CLIENTSECRET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientSecret"))
    // The Struct kind marks this key as holding a nested object rather than a scalar.
    val OAUTHREQUEST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("oAuthRequest"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCESSTOKEN_DESCRIPTOR)
        field(CLIENTID_DESCRIPTOR)
        field(CLIENTSECRET_DESCRIPTOR)
        field(OAUTHREQUEST_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(CLIENTID_DESCRIPTOR, input.clientId)
        field(CLIENTSECRET_DESCRIPTOR, input.clientSecret)
        input.accessToken?.let{field(ACCESSTOKEN_DESCRIPTOR, it)}
        // The function reference is passed to the imported field overload, which calls it to write
        // the contents of the nested struct.
        input.oAuthRequest?.let{field(OAUTHREQUEST_DESCRIPTOR, it, ::serializeConnectorOAuthRequestDocument)}
    }
}
