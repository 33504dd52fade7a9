/*
 * Reads a JSON object into ServiceNowMetadata but keeps none of its contents. The object
 * descriptor lists no fields, so every key found is skipped and an empty builder is built.
 */
package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.ServiceNowMetadata
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.deserializeStruct

fun deserializeServiceNowMetadataDocument(deserializer: Deserializer): ServiceNowMetadata {
    val builder = ServiceNowMetadata.Builder()
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The loop still reads through the whole object, so {} and {"a":1} give the same
                // result.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
