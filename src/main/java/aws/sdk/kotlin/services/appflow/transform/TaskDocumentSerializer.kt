/*
 * Writes a Task as a JSON object. Each non-null property goes out under its descriptor's key:
 * connectorOperator through its own document serializer, taskType as its value string, and
 * sourceFields as a JSON array of strings.
 */
package aws.sdk.kotlin.services.appflow.transform

import aws.sdk.kotlin.services.appflow.model.Task
import aws.sdk.kotlin.services.appflow.serde.serializeConnectorOperatorDocument
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeTaskDocument(serializer: Serializer, input: Task) {
    val CONNECTOROPERATOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("connectorOperator"))
    val DESTINATIONFIELD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("destinationField"))
    // The List kind pairs with the listField call below, which opens the array under this key.
    val SOURCEFIELDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("sourceFields"))
    val TASKTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("taskType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONNECTOROPERATOR_DESCRIPTOR)
        field(DESTINATIONFIELD_DESCRIPTOR)
        field(SOURCEFIELDS_DESCRIPTOR)
        field(TASKTYPE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The nested operator is written as an object inside this one by its own document
        // serializer.
        input.connectorOperator?.let { field(CONNECTOROPERATOR_DESCRIPTOR, it, ::serializeConnectorOperatorDocument) }
        input.destinationField?.let { field(DESTINATIONFIELD_DESCRIPTOR, it) }
        // Only a null list is skipped; an empty one is written as [].
        input.sourceFields?.let {
            listField(SOURCEFIELDS_DESCRIPTOR) {
                // Elements are written in list order, one JSON string each, so listOf("a", "b")
                // becomes "sourceFields": ["a", "b"].
                for (el0 in it) {
                    serializeString(el0)
                }
            }
        }
        input.taskType?.let { field(TASKTYPE_DESCRIPTOR, it.value) }
    }
}
