/*
 * Builds the HTTP request for DescribeFlowExecutionRecords. The serializer class sets a POST to a
 * fixed path, then hands the request object to the body function. That function writes flowName,
 * maxResults and nextToken as a JSON object and returns its bytes. The class wraps those bytes as
 * the body and adds a JSON Content-Type. No other part of the request carries data from the input:
 * nothing goes into the query string or headers.
 */
package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.DescribeFlowExecutionRecordsRequest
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

class DescribeFlowExecutionRecordsOperationSerializer : HttpSerializer.NonStreaming<DescribeFlowExecutionRecordsRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeFlowExecutionRecordsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/describe-flow-execution-records"
        }
        val payload = serializeDescribeFlowExecutionRecordsOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is added only when the body is not HttpBody.Empty, and setMissing leaves
        // one that is already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializeDescribeFlowExecutionRecordsOperationBody(context: ExecutionContext, input: DescribeFlowExecutionRecordsRequest): ByteArray {
    val serializer = JsonSerializer()
    val FLOWNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("flowName"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FLOWNAME_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    // Each field is written only when non-null, so absent values are left out of the JSON instead
    // of being sent as null. For flowName "f", maxResults 10 and nextToken null, the body is
    // {"flowName":"f","maxResults":10}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.flowName?.let {
            field(FLOWNAME_DESCRIPTOR, it)
        }
        input.maxResults?.let {
            field(MAXRESULTS_DESCRIPTOR, it)
        }
        input.nextToken?.let {
            field(NEXTTOKEN_DESCRIPTOR, it)
        }
    }
    return serializer.toByteArray()
}
