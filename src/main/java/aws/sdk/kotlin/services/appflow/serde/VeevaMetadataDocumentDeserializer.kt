/*
 * Reads one JSON object into a VeevaMetadata. The descriptor declares no fields, so every key's
 * value is skipped, and an empty builder is corrected and built.
 */
package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.VeevaMetadata
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.deserializeStruct

fun deserializeVeevaMetadataDocument(deserializer: Deserializer): VeevaMetadata {
    val builder = VeevaMetadata.Builder()
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // Null marks the end of the object, and every key that is present falls to else.
            when (findNextFieldIndex()) {
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
