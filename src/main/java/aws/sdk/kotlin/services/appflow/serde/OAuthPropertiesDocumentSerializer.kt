/*
 * Writes OAuthProperties as an object with two optional URL strings and an optional list of scope
 * strings. Each member is left out when null.
 */
package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.OAuthProperties
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeOAuthPropertiesDocument(serializer: Serializer, input: OAuthProperties) {
    val AUTHCODEURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("authCodeUrl"))
    // The List kind marks oAuthScopes as an array rather than a single string.
    val OAUTHSCOPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("oAuthScopes"))
    val TOKENURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("tokenUrl"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUTHCODEURL_DESCRIPTOR)
        field(OAUTHSCOPES_DESCRIPTOR)
        field(TOKENURL_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.authCodeUrl?.let { field(AUTHCODEURL_DESCRIPTOR, it) }
        // A null list leaves the key out. An empty list is written as an empty array.
        input.oAuthScopes?.let {
            // listField opens the array, and each element is written with serializeString in list
            // order, so ["read","write"] keeps that order and duplicates are kept.
            listField(OAUTHSCOPES_DESCRIPTOR) {
                for (el0 in it) {
                    serializeString(el0)
                }
            }
        }
        input.tokenUrl?.let { field(TOKENURL_DESCRIPTOR, it) }
    }
}
