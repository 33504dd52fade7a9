package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.ExecutionRecord
import aws.sdk.kotlin.services.appflow.model.ExecutionStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeExecutionRecordDocument(deserializer: Deserializer): ExecutionRecord {
    val builder = ExecutionRecord.Builder()
    val EXECUTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("executionId"))
    val EXECUTIONSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("executionStatus"))
    val REGISTRATIONOUTPUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("registrationOutput"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EXECUTIONID_DESCRIPTOR)
        field(EXECUTIONSTATUS_DESCRIPTOR)
        field(REGISTRATIONOUTPUT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                EXECUTIONID_DESCRIPTOR.index -> builder.executionId = deserializeString()
                EXECUTIONSTATUS_DESCRIPTOR.index -> builder.executionStatus = ExecutionStatus.fromValue(deserializeString())
                // The nested struct is read from the same deserializer at its current position.
                REGISTRATIONOUTPUT_DESCRIPTOR.index -> builder.registrationOutput = deserializeRegistrationOutputDocument(deserializer)
                // A null index means the object has ended. Unknown keys are skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
