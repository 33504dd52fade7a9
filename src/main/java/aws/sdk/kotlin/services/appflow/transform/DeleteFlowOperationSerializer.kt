/*
 * Builds the HTTP request for deleting a flow as a POST to the fixed path /delete-flow with a JSON
 * body. serialize sets the method and path, then asks serializeDeleteFlowOperationBody for the
 * body bytes. That function writes a JSON object with up to two keys, flowName and forceDelete,
 * leaving out those the rules below exclude. The JSON Content-Type header is added only for a
 * non-empty body, and only when no Content-Type is already set.
 */
package aws.sdk.kotlin.services.appflow.transform

import aws.sdk.kotlin.services.appflow.model.DeleteFlowRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class DeleteFlowOperationSerializer : HttpSerializer.NonStreaming<DeleteFlowRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteFlowRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/delete-flow"
        }
        builder.body = HttpBody.fromBytes(serializeDeleteFlowOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type already on the builder unchanged.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

private fun serializeDeleteFlowOperationBody(context: ExecutionContext, input: DeleteFlowRequest): ByteArray {
    val serializer = JsonSerializer()
    // Descriptors are built on each call, and the object descriptor registers both fields so the
    // serializer knows their JSON names and kinds.
    val FLOWNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("flowName"))
    val FORCEDELETE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("forceDelete"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FLOWNAME_DESCRIPTOR)
        field(FORCEDELETE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null flowName leaves the key out of the object.
        input.flowName?.let { field(FLOWNAME_DESCRIPTOR, it) }
        // A forceDelete of false is omitted, so flowName "f1" with forceDelete false gives
        // {"flowName":"f1"}, while true gives {"flowName":"f1","forceDelete":true}.
        if (input.forceDelete != false) {
            field(FORCEDELETE_DESCRIPTOR, input.forceDelete)
        }
    }
    return serializer.toByteArray()
}
