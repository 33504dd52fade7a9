package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.LookoutMetricsDestinationProperties
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeLookoutMetricsDestinationPropertiesDocument(serializer: Serializer, input: LookoutMetricsDestinationProperties) {
    val ERRORHANDLINGCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("errorHandlingConfig"))
    val OBJECT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("object"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ERRORHANDLINGCONFIG_DESCRIPTOR)
        field(OBJECT_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // object is required and always written; a null errorHandlingConfig is left out.
        field(OBJECT_DESCRIPTOR, input.`object`)
        input.errorHandlingConfig?.let { field(ERRORHANDLINGCONFIG_DESCRIPTOR, it, ::serializeErrorHandlingConfigDocument) }
    }
}
