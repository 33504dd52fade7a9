/*
 * Reads a SapoDataPaginationConfig from a structured document. The maxPageSize key is matched by
 * its descriptor's index and read as an Int. Any other key is skipped, and the loop stops when
 * findNextFieldIndex returns null.
 */
package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.SapoDataPaginationConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeSapoDataPaginationConfigDocument(deserializer: Deserializer): SapoDataPaginationConfig {
    val builder = SapoDataPaginationConfig.Builder()
    val MAXPAGESIZE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxPageSize"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        // The descriptor is listed here so the deserializer can match the maxPageSize key to the
        // index compared below.
        field(MAXPAGESIZE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Each occurrence assigns the builder field again, so if maxPageSize appears
                // twice, the second value is the one kept.
                MAXPAGESIZE_DESCRIPTOR.index -> builder.maxPageSize = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
