/*
 * Reads a JSON object into HoneycodeMetadata by walking its keys in a loop and collecting the
 * "oAuthScopes" array into a list of strings on a builder. When the object ends, the builder goes
 * through correctErrors and then build.
 */
package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.HoneycodeMetadata
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeHoneycodeMetadataDocument(deserializer: Deserializer): HoneycodeMetadata {
    val builder = HoneycodeMetadata.Builder()
    val OAUTHSCOPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("oAuthScopes"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OAUTHSCOPES_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // findNextFieldIndex gives the matching descriptor's index, null once the object ends,
            // or another value for keys that are not registered. Unregistered keys are skipped, so
            // {"oAuthScopes":["a"],"x":1} sets ["a"] and ignores "x".
            when(findNextFieldIndex()) {
                OAUTHSCOPES_DESCRIPTOR.index -> builder.oAuthScopes =
                    deserializer.deserializeList(OAUTHSCOPES_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            // A null array element, as in ["a", null], aborts the whole read with
                            // DeserializationException rather than being dropped.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'oAuthScopes'.")
                            val el0 = deserializeString()
                            col0.add(el0)
                        }
                        col0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
