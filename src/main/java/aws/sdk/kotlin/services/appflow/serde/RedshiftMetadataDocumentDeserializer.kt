/*
 * Reads a RedshiftMetadata object from a document deserializer. Its descriptor declares no fields,
 * so every field found is skipped and the result comes from a builder with nothing set.
 */
package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.RedshiftMetadata
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.deserializeStruct

public fun deserializeRedshiftMetadataDocument(deserializer: Deserializer): RedshiftMetadata {
    val builder = RedshiftMetadata.Builder()
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build { }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends only when findNextFieldIndex returns null. skipValue moves the
        // deserializer past each field it does not use.
        loop@while (true) {
            when (findNextFieldIndex()) {
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
