/*
 * Reads a MetadataCatalogDetail from the object the Deserializer is positioned at. Descriptors map
 * the three JSON keys to indexes, a loop dispatches on each key's index, and the builder collects
 * the values until correctErrors and build produce the result. Keys may arrive in any order. A key
 * seen twice is assigned twice, so the later value wins. Nested outputs are read by
 * deserializeRegistrationOutputDocument on the same deserializer, which continues from the current
 * position.
 */
package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.MetadataCatalogDetail
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeMetadataCatalogDetailDocument(deserializer: Deserializer): MetadataCatalogDetail {
    val builder = MetadataCatalogDetail.Builder()
    val PARTITIONREGISTRATIONOUTPUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("partitionRegistrationOutput"))
    val TABLENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("tableName"))
    val TABLEREGISTRATIONOUTPUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("tableRegistrationOutput"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PARTITIONREGISTRATIONOUTPUT_DESCRIPTOR)
        field(TABLENAME_DESCRIPTOR)
        field(TABLEREGISTRATIONOUTPUT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Both outputs are read by the same RegistrationOutput reader.
                PARTITIONREGISTRATIONOUTPUT_DESCRIPTOR.index -> builder.partitionRegistrationOutput = deserializeRegistrationOutputDocument(deserializer)
                TABLENAME_DESCRIPTOR.index -> builder.tableName = deserializeString()
                TABLEREGISTRATIONOUTPUT_DESCRIPTOR.index -> builder.tableRegistrationOutput = deserializeRegistrationOutputDocument(deserializer)
                // A null index means the object has ended. Unknown keys are skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs only after the loop has consumed the whole object, so every key present in the
    // payload has already reached the builder.
    builder.correctErrors()
    return builder.build()
}
