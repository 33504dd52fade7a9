/*
 * Writes a DatadogSourceProperties value as a structure that holds its object member as a string
 * under the key object.
 */
package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.DatadogSourceProperties
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeDatadogSourcePropertiesDocument(serializer: Serializer, input: DatadogSourceProperties) {
    // The serial name matches the one the deserializer looks up, so a written value reads back
    // into the same member.
    val OBJECT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("object"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OBJECT_DESCRIPTOR)
    }
    serializer.beginStruct(OBJ_DESCRIPTOR)
        .apply {
            field(OBJECT_DESCRIPTOR, input.`object`)
        }
        .endStruct()
}
