/*
 * Reads a FlowDefinition from a JSON object with three strings, description, flowArn and flowName,
 * plus the flowStatus enum. Each match is assigned to a builder, and keys it does not know are
 * skipped.
 */
package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.FlowDefinition
import aws.sdk.kotlin.services.appflow.model.FlowStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeFlowDefinitionDocument(deserializer: Deserializer): FlowDefinition {
    val builder = FlowDefinition.Builder()
    // All four descriptors are registered in OBJ_DESCRIPTOR so that findNextFieldIndex can map
    // each JSON key to its index; a descriptor left out of the build block would never match.
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val FLOWARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("flowArn"))
    val FLOWNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("flowName"))
    val FLOWSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("flowStatus"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(FLOWARN_DESCRIPTOR)
        field(FLOWNAME_DESCRIPTOR)
        field(FLOWSTATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                FLOWARN_DESCRIPTOR.index -> builder.flowArn = deserializeString()
                FLOWNAME_DESCRIPTOR.index -> builder.flowName = deserializeString()
                // The status string is converted once here, so the builder receives the FlowStatus
                // value, not the raw text.
                FLOWSTATUS_DESCRIPTOR.index -> builder.flowStatus = FlowStatus.fromValue(deserializeString())
                // A null index means the object has ended. Unknown keys are skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called after the loop, once every key in the object has been consumed.
    builder.correctErrors()
    return builder.build()
}
