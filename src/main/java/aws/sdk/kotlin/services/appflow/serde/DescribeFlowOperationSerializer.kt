/*
 * Builds the HTTP request for DescribeFlow. The serializer class sets a POST to /describe-flow and
 * uses serializeDescribeFlowOperationBody to turn the request into a JSON object that holds only
 * flowName. The bytes become the request body, and a JSON Content-Type is added unless one is
 * already set.
 */
package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.DescribeFlowRequest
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

class DescribeFlowOperationSerializer : HttpSerializer.NonStreaming<DescribeFlowRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeFlowRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/describe-flow"
        }
        val payload = serializeDescribeFlowOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

/**
 * The descriptors are created anew on every call and serve only to tell serializeStruct the
 * field's JSON name and kind.
 */
internal fun serializeDescribeFlowOperationBody(context: ExecutionContext, input: DescribeFlowRequest): ByteArray {
    val serializer = JsonSerializer()
    val FLOWNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("flowName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FLOWNAME_DESCRIPTOR)
    }
    // flowName is written only when non-null, so a null flowName yields an empty JSON object as
    // the body.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.flowName?.let {
            field(FLOWNAME_DESCRIPTOR, it)
        }
    }
    return serializer.toByteArray()
}
