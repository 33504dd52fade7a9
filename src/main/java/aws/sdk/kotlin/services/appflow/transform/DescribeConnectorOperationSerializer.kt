package aws.sdk.kotlin.services.appflow.transform

import aws.sdk.kotlin.services.appflow.model.DescribeConnectorRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeConnectorOperationSerializer : HttpSerializer.NonStreaming<DescribeConnectorRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeConnectorRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        // The request always goes out as a POST to a fixed path; connectorLabel and connectorType
        // travel in the JSON body, not the URL.
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/describe-connector"
        }

        builder.body = HttpBody.fromBytes(serializeDescribeConnectorOperationBody(context, input))
        // setMissing keeps any Content-Type a caller already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
