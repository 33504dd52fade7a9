package aws.sdk.kotlin.services.appflow.transform

import aws.sdk.kotlin.services.appflow.model.DescribeConnectorRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDescribeConnectorOperationBody(context: ExecutionContext, input: DescribeConnectorRequest): ByteArray {
    val serializer = JsonSerializer()
    val CONNECTORLABEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("connectorLabel"))
    val CONNECTORTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("connectorType"))
    val GeneratedSdkFieldsDescriptor = SdkObjectDescriptor.build {
        field(CONNECTORLABEL_DESCRIPTOR)
        field(CONNECTORTYPE_DESCRIPTOR)
    }
    // Null inputs are omitted rather than written as JSON null, so a request with neither field
    // set serializes to an empty JSON object.
    serializer.serializeStruct(GeneratedSdkFieldsDescriptor) {
        input.connectorLabel?.let { field(CONNECTORLABEL_DESCRIPTOR, it) }
        // The enum is sent by its wire value, not its Kotlin name.
        input.connectorType?.let { field(CONNECTORTYPE_DESCRIPTOR, it.value) }
    }
    return serializer.toByteArray()
}
