/*
 * Writes a SalesforceDestinationProperties value as a JSON object through the smithy Serializer,
 * using the same five JSON names as the matching deserializer. The five descriptors are registered
 * on one object descriptor and then used inside serializeStruct.
 */
package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.SalesforceDestinationProperties
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeSalesforceDestinationPropertiesDocument(serializer: Serializer, input: SalesforceDestinationProperties) {
    val dataTransferApiDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("dataTransferApi"))
    val errorHandlingConfigDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("errorHandlingConfig"))
    val idFieldNamesDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("idFieldNames"))
    val objectDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("object"))
    val writeOperationTypeDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("writeOperationType"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(dataTransferApiDescriptor)
        field(errorHandlingConfigDescriptor)
        field(idFieldNamesDescriptor)
        field(objectDescriptor)
        field(writeOperationTypeDescriptor)
    }
    serializer.serializeStruct(objDescriptor) {
        // object is written without a null check, while the other four fields are left out when
        // null.
        field(objectDescriptor, input.`object`)
        input.idFieldNames?.let { it1 ->
            listField(idFieldNamesDescriptor) {
                for (el0 in it1) {
                    serializeString(el0)
                }
            }
        }
        // The nested struct is written by passing serializeErrorHandlingConfigDocument as the
        // writer. Enums are written as their value string, the same form that fromValue reads
        // back.
        input.errorHandlingConfig?.let { field(errorHandlingConfigDescriptor, it, ::serializeErrorHandlingConfigDocument) }
        input.writeOperationType?.let { field(writeOperationTypeDescriptor, it.value) }
        input.dataTransferApi?.let { field(dataTransferApiDescriptor, it.value) }
    }
}
