/*
 * Reads a JSON object into a RegistrationOutput. Each of the keys message, result and status is
 * copied onto a builder field, any other key is skipped, and the builder is then finished and
 * built.
 */
package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.ExecutionStatus
import aws.sdk.kotlin.services.appflow.model.RegistrationOutput
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeRegistrationOutputDocument(deserializer: Deserializer): RegistrationOutput {
    val builder = RegistrationOutput.Builder()
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val RESULT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("result"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
        field(RESULT_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }
    // The loop asks for the next known field's index until findNextFieldIndex returns null, which
    // ends the object. Keys not listed in OBJ_DESCRIPTOR land in else and are skipped, so their
    // values don't derail the read.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                RESULT_DESCRIPTOR.index -> builder.result = deserializeString()
                // status is read as a plain string and turned into an ExecutionStatus by
                // fromValue.
                STATUS_DESCRIPTOR.index -> builder.status = ExecutionStatus.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This also runs when the object held none of the three keys.
    builder.correctErrors()
    return builder.build()
}
