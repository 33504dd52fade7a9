/*
 * Writes a MarketoConnectorProfileCredentials value as a JSON object through the given Serializer.
 * It first declares the four fields on an object descriptor, then emits them between beginStruct
 * and endStruct. The nested oAuthRequest struct is handed to
 * serializeConnectorOAuthRequestDocument, which writes it inside this object.
 */
package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.MarketoConnectorProfileCredentials
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializeMarketoConnectorProfileCredentialsDocument(serializer: Serializer, input: MarketoConnectorProfileCredentials) {
    val accessTokenDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("accessToken"))
    val clientIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientId"))
    val clientSecretDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientSecret"))
    val oAuthRequestDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("oAuthRequest"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(accessTokenDescriptor)
        field(clientIdDescriptor)
        field(clientSecretDescriptor)
        field(oAuthRequestDescriptor)
    }
    val struct = serializer.beginStruct(objDescriptor)
    // clientId and clientSecret are written with no null check. The two fields after them are
    // emitted only when non-null, so a missing accessToken or oAuthRequest produces no key at all
    // in the output.
    struct.field(clientIdDescriptor, input.clientId)
    struct.field(clientSecretDescriptor, input.clientSecret)
    input.accessToken?.let { struct.field(accessTokenDescriptor, it) }
    input.oAuthRequest?.let { struct.field(oAuthRequestDescriptor, it, ::serializeConnectorOAuthRequestDocument) }
    struct.endStruct()
}
