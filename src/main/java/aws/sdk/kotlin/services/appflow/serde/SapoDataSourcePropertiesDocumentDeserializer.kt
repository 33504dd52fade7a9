/*
 * Reads a JSON object into SapoDataSourceProperties through its Builder. It matches member names
 * to descriptors and delegates the two struct members to their own document deserializers. Unknown
 * members are skipped. The builder is corrected and built only after the whole object has been
 * consumed.
 */
package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.SapoDataSourceProperties
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSapoDataSourcePropertiesDocument(deserializer: Deserializer): SapoDataSourceProperties {
    val builder = SapoDataSourceProperties.Builder()
    val OBJECTPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("objectPath"))
    val PAGINATIONCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("paginationConfig"))
    val PARALLELISMCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("parallelismConfig"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OBJECTPATH_DESCRIPTOR)
        field(PAGINATIONCONFIG_DESCRIPTOR)
        field(PARALLELISMCONFIG_DESCRIPTOR)
    }
    // Descriptors must be registered in OBJ_DESCRIPTOR so that findNextFieldIndex can map incoming
    // names to their index values.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Each pass reads one member. The index tells the loop which builder property to set,
            // and null marks the end of the object.
            when (findNextFieldIndex()) {
                OBJECTPATH_DESCRIPTOR.index -> builder.objectPath = deserializeString()
                // Nested structs are read from the same deserializer, so the cursor advances past
                // the whole nested object before the loop continues.
                PAGINATIONCONFIG_DESCRIPTOR.index -> builder.paginationConfig = deserializeSapoDataPaginationConfigDocument(deserializer)
                PARALLELISMCONFIG_DESCRIPTOR.index -> builder.parallelismConfig = deserializeSapoDataParallelismConfigDocument(deserializer)
                // Any member not among the three descriptors falls to skipValue, so extra JSON
                // keys are ignored rather than failing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after the loop, so it sees every member that was present in the input.
    builder.correctErrors()
    return builder.build()
}
