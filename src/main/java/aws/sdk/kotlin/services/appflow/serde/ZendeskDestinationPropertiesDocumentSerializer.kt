/*
 * Writes a ZendeskDestinationProperties as a JSON object, using the same four descriptors and key
 * names as the matching deserializer. The object property is passed to field directly.
 * idFieldNames, errorHandlingConfig and writeOperationType are written only when they are
 * non-null, so a null value produces no key for them.
 */
package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.ZendeskDestinationProperties
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeZendeskDestinationPropertiesDocument(serializer: Serializer, input: ZendeskDestinationProperties) {
    val ERRORHANDLINGCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("errorHandlingConfig"))
    val IDFIELDNAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("idFieldNames"))
    val OBJECT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("object"))
    val WRITEOPERATIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("writeOperationType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ERRORHANDLINGCONFIG_DESCRIPTOR)
        field(IDFIELDNAMES_DESCRIPTOR)
        field(OBJECT_DESCRIPTOR)
        field(WRITEOPERATIONTYPE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(OBJECT_DESCRIPTOR, input.`object`)
        // Each id name is written as a string element in list order. An empty but non-null list
        // still calls listField, which writes the idFieldNames key with no elements.
        input.idFieldNames?.let {
            listField(IDFIELDNAMES_DESCRIPTOR) {
                for (el0 in it) {
                    serializeString(el0)
                }
            }
        }
        // The nested config is handed to serializeErrorHandlingConfigDocument. The enum on the
        // next line is written as its value string, which the deserializer reads back through
        // fromValue.
        input.errorHandlingConfig?.let { field(ERRORHANDLINGCONFIG_DESCRIPTOR, it, ::serializeErrorHandlingConfigDocument) }
        input.writeOperationType?.let { field(WRITEOPERATIONTYPE_DESCRIPTOR, it.value) }
    }
}
