/*
 * Writes OAuth2Credentials through a Serializer as one object with up to five keys: four strings
 * and an oAuthRequest struct whose contents come from serializeConnectorOAuthRequestDocument.
 */
package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.OAuth2Credentials
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Every member is optional here, unlike OAuthCredentials, so each one is written only when
 * non-null.
 */
fun serializeOAuth2CredentialsDocument(serializer: Serializer, input: OAuth2Credentials) {
    val ACCESSTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("accessToken"))
    val CLIENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientId"))
    val CLIENTSECRET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientSecret"))
    val OAUTHREQUEST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("oAuthRequest"))
    val REFRESHTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("refreshToken"))
    // The descriptor lists the fields alphabetically by key. The body below writes them in another
    // order: clientId, clientSecret, accessToken, refreshToken, oAuthRequest.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCESSTOKEN_DESCRIPTOR)
        field(CLIENTID_DESCRIPTOR)
        field(CLIENTSECRET_DESCRIPTOR)
        field(OAUTHREQUEST_DESCRIPTOR)
        field(REFRESHTOKEN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Example: an input with only clientId = "a" and refreshToken = "r" gives an object with
        // just those two keys, clientId written first.
        input.clientId?.let { field(CLIENTID_DESCRIPTOR, it) }
        input.clientSecret?.let { field(CLIENTSECRET_DESCRIPTOR, it) }
        input.accessToken?.let { field(ACCESSTOKEN_DESCRIPTOR, it) }
        input.refreshToken?.let { field(REFRESHTOKEN_DESCRIPTOR, it) }
        input.oAuthRequest?.let { field(OAUTHREQUEST_DESCRIPTOR, it, ::serializeConnectorOAuthRequestDocument) }
    }
}
