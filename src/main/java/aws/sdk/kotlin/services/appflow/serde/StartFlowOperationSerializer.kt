package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.StartFlowRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Sends StartFlow as a POST to a fixed path, with the flow name and client token in the JSON body.
 */
class StartFlowOperationSerializer : HttpSerializer.NonStreaming<StartFlowRequest> {
    override fun serialize(context: ExecutionContext, input: StartFlowRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/start-flow"
        }
        val payload = serializeStartFlowOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing keeps any Content-Type already placed on the builder.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
