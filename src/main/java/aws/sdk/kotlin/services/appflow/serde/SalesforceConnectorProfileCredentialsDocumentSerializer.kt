/*
 * Writes Salesforce connector profile credentials as a JSON object. Six field descriptors give
 * each credential its JSON key and serial kind, and the object descriptor groups them.
 * serializeStruct then emits only the credentials that are non-null.
 */
package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.SalesforceConnectorProfileCredentials
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeSalesforceConnectorProfileCredentialsDocument(serializer: Serializer, input: SalesforceConnectorProfileCredentials) {
    val ACCESSTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("accessToken"))
    val CLIENTCREDENTIALSARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientCredentialsArn"))
    val JWTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jwtToken"))
    // Declared as SerialKind.Enum to match the enum's string value, which is written further down.
    val OAUTH2GRANTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("oAuth2GrantType"))
    val OAUTHREQUEST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("oAuthRequest"))
    val REFRESHTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("refreshToken"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCESSTOKEN_DESCRIPTOR)
        field(CLIENTCREDENTIALSARN_DESCRIPTOR)
        field(JWTTOKEN_DESCRIPTOR)
        field(OAUTH2GRANTTYPE_DESCRIPTOR)
        field(OAUTHREQUEST_DESCRIPTOR)
        field(REFRESHTOKEN_DESCRIPTOR)
    }

    // Write order differs from the descriptor list, which only defines keys and kinds. Every
    // credential is optional, so input with all six properties null yields an empty object.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.accessToken?.let { field(ACCESSTOKEN_DESCRIPTOR, it) }
        input.refreshToken?.let { field(REFRESHTOKEN_DESCRIPTOR, it) }
        // The OAuth request is a nested structure, written as a child object by
        // serializeConnectorOAuthRequestDocument.
        input.oAuthRequest?.let { field(OAUTHREQUEST_DESCRIPTOR, it, ::serializeConnectorOAuthRequestDocument) }
        input.clientCredentialsArn?.let { field(CLIENTCREDENTIALSARN_DESCRIPTOR, it) }
        // The grant type's value string is written, not the enum object itself.
        input.oAuth2GrantType?.let { field(OAUTH2GRANTTYPE_DESCRIPTOR, it.value) }
        input.jwtToken?.let { field(JWTTOKEN_DESCRIPTOR, it) }
    }
}
