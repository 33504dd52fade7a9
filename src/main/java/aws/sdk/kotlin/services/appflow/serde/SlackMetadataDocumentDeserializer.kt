/*
 * Reads a JSON object into SlackMetadata, whose only known key, oAuthScopes, is a list of strings.
 * The field loop finds each key, the nested list reader collects the strings, and the builder is
 * completed after the object ends.
 */
package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.SlackMetadata
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSlackMetadataDocument(deserializer: Deserializer): SlackMetadata {
    val builder = SlackMetadata.Builder()
    val OAUTHSCOPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("oAuthScopes"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(OAUTHSCOPES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                OAUTHSCOPES_DESCRIPTOR.index -> builder.oAuthScopes = deserializer.deserializeList(OAUTHSCOPES_DESCRIPTOR) {
                    val col0 = mutableListOf<kotlin.String>()
                    // Each element must be a string. For example, ["a", null] adds "a" and then
                    // throws DeserializationException at the null, so one null entry fails the
                    // whole response instead of being dropped.
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeString()
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'oAuthScopes'.")
                        }
                        col0.add(el0)
                    }
                    col0
                }
                // null marks the end of the object. Unknown keys are skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
