/*
 * Reads a DatadogMetadata from a Deserializer; the descriptor declares no fields, so every member
 * found in the input is skipped and an empty model is built.
 */
package aws.sdk.kotlin.services.appflow.transform

import aws.sdk.kotlin.services.appflow.model.DatadogMetadata
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.deserializeStruct

fun deserializeDatadogMetadataDocument(deserializer: Deserializer): DatadogMetadata {
    val builder = DatadogMetadata.Builder()
    deserializer.deserializeStruct(SdkObjectDescriptor.build {}) {
        loop@while (true) {
            // findNextFieldIndex returns null at the end of the object; any other index is unknown
            // here, and skipValue consumes its value so the reader stays in step.
            when (findNextFieldIndex()) {
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
