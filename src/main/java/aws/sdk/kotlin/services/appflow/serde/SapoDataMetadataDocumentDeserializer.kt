/*
 * Reads a SapoDataMetadata object whose descriptor declares no fields, so every field found is
 * skipped. It then returns the builder's result after correctErrors.
 */
package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.SapoDataMetadata
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.deserializeStruct

fun deserializeSapoDataMetadataDocument(deserializer: Deserializer): SapoDataMetadata {
    val builder = SapoDataMetadata.Builder()
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // A null index marks the end of the object. With no declared fields, every other
                // key reaches skipValue.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
