/*
 * Reads a connector entity object with label and name strings into a ConnectorEntity builder,
 * skipping other keys, and returns the built entity after correctErrors. deserializeStruct starts
 * at the deserializer's current position, so the caller must have it positioned at this object.
 */
package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.ConnectorEntity
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeConnectorEntityDocument(deserializer: Deserializer): ConnectorEntity {
    val builder = ConnectorEntity.Builder()
    val LABEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("label"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LABEL_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Both fields are plain strings; an object holding only name leaves label unset in
                // the builder.
                LABEL_DESCRIPTOR.index -> builder.label = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // A null index means the object has ended. Unknown keys are skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
