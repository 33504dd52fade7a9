package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.DescribeFlowExecutionRecordsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Builds a POST to a fixed path; all inputs travel in the JSON body.
 */
class DescribeFlowExecutionRecordsOperationSerializer : HttpSerializer.NonStreaming<DescribeFlowExecutionRecordsRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeFlowExecutionRecordsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/describe-flow-execution-records"
        }
        val payload = serializeDescribeFlowExecutionRecordsOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The Content-Type is set only when a body exists, and setMissing keeps any value already
        // present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
