package aws.sdk.kotlin.services.appflow.transform

import aws.sdk.kotlin.services.appflow.model.DescribeConnectorEntityRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeConnectorEntityOperationSerializer() : HttpSerializer.NonStreaming<DescribeConnectorEntityRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeConnectorEntityRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is fixed; every request member travels in the JSON body.
            path.encoded = "/describe-connector-entity"
        }
        val payload = serializeDescribeConnectorEntityOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is set only for a non-empty body, and setMissing keeps any value already
        // set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
