package aws.sdk.kotlin.services.appflow.transform

import aws.sdk.kotlin.services.appflow.model.DescribeFlowExecutionRecordsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DescribeFlowExecutionRecordsOperationSerializer : HttpSerializer.NonStreaming<DescribeFlowExecutionRecordsRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeFlowExecutionRecordsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is fixed. Every input member travels in the JSON body, none in the path or
        // query.
        builder.url { path.encoded = "/describe-flow-execution-records" }
        val payload = serializeDescribeFlowExecutionRecordsOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already set on the request and only fills it when
            // absent.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
