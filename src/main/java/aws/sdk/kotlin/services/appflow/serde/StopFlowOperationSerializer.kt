package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.StopFlowRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class StopFlowOperationSerializer : HttpSerializer.NonStreaming<StopFlowRequest> {
    override fun serialize(context: ExecutionContext, input: StopFlowRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        
        // The path is fixed and set as already encoded. No request member goes into the URL;
        // flowName travels in the body.
        builder.url.path.encoded = "/stop-flow"
        val payload = serializeStopFlowOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)

        // setMissing keeps a Content-Type the caller already set. An empty body gets no
        // Content-Type header at all.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        
        return builder
    }
}
