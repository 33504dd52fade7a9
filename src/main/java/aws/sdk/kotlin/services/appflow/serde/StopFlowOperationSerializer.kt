/*
 * Builds the HTTP request for StopFlow as a POST to the fixed path /stop-flow. The JSON body comes
 * from serializeStopFlowOperationBody, which writes an object that holds flowName only when it is
 * set. serialize then marks a non-empty body as JSON.
 */
package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.StopFlowRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

public class StopFlowOperationSerializer : HttpSerializer.NonStreaming<StopFlowRequest> {
    override fun serialize(context: ExecutionContext, input: StopFlowRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        
        builder.url.path.encoded = "/stop-flow"
        val payload = serializeStopFlowOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)

        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type already on the builder unchanged.
            builder.headers.setMissing("Content-Type", "application/json")
        }

        
        return builder
    }
}

internal fun serializeStopFlowOperationBody(context: ExecutionContext, input: StopFlowRequest): kotlin.ByteArray {
    val serializer = JsonSerializer()
    
    run {
        val FLOWNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("flowName"))

        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(FLOWNAME_DESCRIPTOR)
        }
        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            // A null flowName is left out of the object rather than written as null, so the body
            // is {} in that case.
            input.flowName?.let { field(FLOWNAME_DESCRIPTOR, it) }
        }
    }
    

    return serializer.toByteArray()
}
