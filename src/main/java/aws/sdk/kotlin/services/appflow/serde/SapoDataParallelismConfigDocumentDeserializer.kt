/*
 * Reads a SapoDataParallelismConfig from a structured document. The maxParallelism key is matched
 * by its descriptor's index and read as an Int, and unknown keys are skipped rather than failing
 * the read. The loop ends when findNextFieldIndex returns null.
 */
package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.SapoDataParallelismConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeSapoDataParallelismConfigDocument(deserializer: Deserializer): SapoDataParallelismConfig {
    val builder = SapoDataParallelismConfig.Builder()
    val MAXPARALLELISM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxParallelism"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MAXPARALLELISM_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Each occurrence overwrites the builder field, so if maxParallelism appears
                // twice, only the later value survives.
                MAXPARALLELISM_DESCRIPTOR.index -> builder.maxParallelism = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors is applied to the builder before build, whether or not maxParallelism was
    // present in the input.
    builder.correctErrors()
    return builder.build()
}
