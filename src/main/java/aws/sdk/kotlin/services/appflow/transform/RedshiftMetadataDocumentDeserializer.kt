/*
 * Reads a RedshiftMetadata document from a generic Deserializer. The shape declares no fields, so
 * every incoming field is consumed and discarded, and an empty result is built.
 */
package aws.sdk.kotlin.services.appflow.transform

import aws.sdk.kotlin.services.appflow.model.RedshiftMetadata
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeRedshiftMetadataDocument(deserializer: Deserializer): RedshiftMetadata {
    val builder = RedshiftMetadata.Builder()
    // The shape has no members, so every field that arrives is skipped
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A null index means the object has ended, and this break is the only way out of
                // the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
