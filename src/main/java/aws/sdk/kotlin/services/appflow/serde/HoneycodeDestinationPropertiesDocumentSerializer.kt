/*
 * Turns a HoneycodeDestinationProperties into a JSON object with an "object" string and an
 * optional nested "errorHandlingConfig" struct. It registers both keys in a descriptor first, then
 * writes values through the serializer.
 */
package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.HoneycodeDestinationProperties
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeHoneycodeDestinationPropertiesDocument(serializer: Serializer, input: HoneycodeDestinationProperties) {
    val ERRORHANDLINGCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("errorHandlingConfig"))
    val OBJECT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("object"))
    // The descriptor lists every key the struct may hold; since it is a local value, it is rebuilt
    // on each call.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ERRORHANDLINGCONFIG_DESCRIPTOR)
        field(OBJECT_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(OBJECT_DESCRIPTOR, input.`object`)
        // When errorHandlingConfig is null the key is left out; otherwise
        // serializeErrorHandlingConfigDocument writes its body.
        input.errorHandlingConfig?.let{field(ERRORHANDLINGCONFIG_DESCRIPTOR, it, ::serializeErrorHandlingConfigDocument)}
    }
}
