/*
 * Writes an OAuthCredentials value as a JSON object through the smithy Serializer. The client id
 * and secret are always emitted, and the access token, refresh token and nested oAuthRequest
 * appear only when they are set. The nested request is written by handing this serializer to
 * serializeConnectorOAuthRequestDocument inside the same struct.
 */
package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.OAuthCredentials
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeOAuthCredentialsDocument(serializer: Serializer, input: OAuthCredentials) {

    val ACCESSTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("accessToken"))
    val CLIENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientId"))
    val CLIENTSECRET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientSecret"))
    val OAUTHREQUEST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("oAuthRequest"))
    val REFRESHTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("refreshToken"))
    // All five descriptors are registered even though three of them may go unused for a given
    // input; serializeStruct needs the full object shape.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCESSTOKEN_DESCRIPTOR)
        field(CLIENTID_DESCRIPTOR)
        field(CLIENTSECRET_DESCRIPTOR)
        field(OAUTHREQUEST_DESCRIPTOR)
        field(REFRESHTOKEN_DESCRIPTOR)
    }


    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The client id and secret are non-null here, so both keys are present in every output.
        field(CLIENTID_DESCRIPTOR, input.clientId)
        field(CLIENTSECRET_DESCRIPTOR, input.clientSecret)
        // A null access token or refresh token omits its key instead of writing JSON null.
        input.accessToken?.let { field(ACCESSTOKEN_DESCRIPTOR, it) }
        input.refreshToken?.let { field(REFRESHTOKEN_DESCRIPTOR, it) }
        // The nested object is produced by passing serializeConnectorOAuthRequestDocument as the
        // writer for this Struct-kind field, and the key is left out when oAuthRequest is null.
        input.oAuthRequest?.let { field(OAUTHREQUEST_DESCRIPTOR, it, ::serializeConnectorOAuthRequestDocument) }
    }
}
