package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.StopFlowRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * The StopFlow body holds only flowName; unlike StartFlow, no client token is written. When
 * flowName is null, the struct is written with no fields.
 */
internal fun serializeStopFlowOperationBody(context: ExecutionContext, input: StopFlowRequest): kotlin.ByteArray {
    val serializer = JsonSerializer()
    
    run {
        val FLOWNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("flowName"))

        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(FLOWNAME_DESCRIPTOR)
        }
        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            input.flowName?.let { field(FLOWNAME_DESCRIPTOR, it) }
        }
    }
    

    return serializer.toByteArray()
}
