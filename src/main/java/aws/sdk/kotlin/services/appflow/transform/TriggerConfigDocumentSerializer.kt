/*
 * Writes a TriggerConfig as a JSON object whose only key is triggerType, sent as the enum's value
 * string. When triggerType is null, no field is written inside the struct.
 */
package aws.sdk.kotlin.services.appflow.transform

import aws.sdk.kotlin.services.appflow.model.TriggerConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeTriggerConfigDocument(serializer: Serializer, input: TriggerConfig) {
    // The descriptor is declared as Enum, but what is written is the plain value string.
    val TRIGGERTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("triggerType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TRIGGERTYPE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.triggerType?.let { field(TRIGGERTYPE_DESCRIPTOR, it.value) }
    }
}
