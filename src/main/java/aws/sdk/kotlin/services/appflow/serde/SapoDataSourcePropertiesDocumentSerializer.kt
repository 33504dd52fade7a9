/*
 * Writes SapoDataSourceProperties as a JSON object with up to three members. Null properties are
 * left out entirely, and the two nested configs are written by passing their serializer functions
 * as references. It mirrors the descriptor names used by the matching deserializer.
 */
package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.SapoDataSourceProperties
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeSapoDataSourcePropertiesDocument(serializer: Serializer, input: SapoDataSourceProperties) {
    val OBJECTPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("objectPath"))
    val PAGINATIONCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("paginationConfig"))
    val PARALLELISMCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("parallelismConfig"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OBJECTPATH_DESCRIPTOR)
        field(PAGINATIONCONFIG_DESCRIPTOR)
        field(PARALLELISMCONFIG_DESCRIPTOR)
    }
    // Members appear in the output in the order of these calls, not the order of OBJ_DESCRIPTOR.
    // Here that puts parallelismConfig before paginationConfig.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null objectPath produces no key at all rather than a JSON null.
        input.objectPath?.let { field(OBJECTPATH_DESCRIPTOR, it) }
        // The function reference lets the runtime write the nested object inside this struct's
        // scope.
        input.parallelismConfig?.let { field(PARALLELISMCONFIG_DESCRIPTOR, it, ::serializeSapoDataParallelismConfigDocument) }
        input.paginationConfig?.let { field(PAGINATIONCONFIG_DESCRIPTOR, it, ::serializeSapoDataPaginationConfigDocument) }
    }
}
