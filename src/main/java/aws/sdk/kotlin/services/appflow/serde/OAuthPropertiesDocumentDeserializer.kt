/*
 * Reads a JSON object into OAuthProperties by filling a builder field by field. deserializeStruct
 * walks the object's keys, and each key is matched to a descriptor index. String fields are read
 * directly, and oAuthScopes is read as a list of strings. Unknown keys are skipped. When the keys
 * run out, the builder is corrected and built.
 */
package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.OAuthProperties
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeOAuthPropertiesDocument(deserializer: Deserializer): OAuthProperties {
    val builder = OAuthProperties.Builder()
    val AUTHCODEURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("authCodeUrl"))
    val OAUTHSCOPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("oAuthScopes"))
    val TOKENURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("tokenUrl"))
    // The descriptors get their indices from this registration order, and the when branches below
    // compare against those indices.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUTHCODEURL_DESCRIPTOR)
        field(OAUTHSCOPES_DESCRIPTOR)
        field(TOKENURL_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // findNextFieldIndex returns null once the object has no more keys, which is what ends
            // the loop.
            when (findNextFieldIndex()) {
                AUTHCODEURL_DESCRIPTOR.index -> builder.authCodeUrl = deserializeString()
                // The list is gathered into a fresh mutable list, and that list becomes the
                // builder's oAuthScopes.
                OAUTHSCOPES_DESCRIPTOR.index -> builder.oAuthScopes =
                    deserializer.deserializeList(OAUTHSCOPES_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            // A JSON null inside the list is rejected, so ["a", null] throws
                            // instead of yielding a list with a null entry.
                            val el0 = if (nextHasValue()) {
                                deserializeString()
                            } else {
                        throw DeserializationException("Invalid server response, missing required field from 'oAuthScopes'.")
                    }
                            col0.add(el0)
                        }
                        col0
                    }
                TOKENURL_DESCRIPTOR.index -> builder.tokenUrl = deserializeString()
                // Breaking here is the only exit from the otherwise infinite loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Keys absent from the JSON leave their builder fields unset until correctErrors and build
    // run.
    builder.correctErrors()
    return builder.build()
}
