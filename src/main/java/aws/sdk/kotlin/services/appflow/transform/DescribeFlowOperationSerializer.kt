/*
 * Builds the HTTP request for the DescribeFlow call. serialize sets a POST to the fixed path
 * /describe-flow and asks serializeDescribeFlowOperationBody for the JSON body bytes. That
 * function writes a JSON object whose only possible member is flowName, keyed through the
 * file-level FLOWNAME_DESCRIPTOR.
 */
package aws.sdk.kotlin.services.appflow.transform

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
        // Content-Type is set only when the body is not Empty, and setMissing keeps any value the
        // builder already has.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializeDescribeFlowOperationBody(context: ExecutionContext, input: DescribeFlowRequest): ByteArray {
    val serializer = JsonSerializer()
    // The object descriptor is rebuilt on every call and lists only the flowName field.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FLOWNAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null flowName is left out, giving an empty object; a flowName of "f1" gives
        // {"flowName":"f1"}.
        input.flowName?.let { field(FLOWNAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}

/**
 * Ties the flowName property to the JSON key flowName as a string value.
 */
private val FLOWNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("flowName"))
