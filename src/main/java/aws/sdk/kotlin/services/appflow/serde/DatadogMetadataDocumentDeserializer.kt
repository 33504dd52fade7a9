/*
 * Reads a DatadogMetadata structure by consuming the incoming object without keeping any of its
 * values, then builds the model from an untouched builder.
 */
package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.DatadogMetadata
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeDatadogMetadataDocument(deserializer: Deserializer): DatadogMetadata {
    val builder = DatadogMetadata.Builder()
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The shape has no members, so every incoming field is skipped
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // A null index means the object has no more fields, which ends the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
