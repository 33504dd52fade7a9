package aws.sdk.kotlin.services.appflow.transform

import aws.sdk.kotlin.services.appflow.model.DescribeFlowRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeFlowOperationSerializer : HttpSerializer.NonStreaming<DescribeFlowRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeFlowRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        // The flow is named in the JSON body, not the URL, so the path stays fixed.
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/describe-flow"
        }
        val payload = serializeDescribeFlowOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing keeps any Content-Type the caller already set and only fills in the JSON type
        // when none is present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
