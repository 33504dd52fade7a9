package aws.sdk.kotlin.services.appflow.transform

import aws.sdk.kotlin.services.appflow.model.CreateFlowRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateFlowOperationSerializer : HttpSerializer.NonStreaming<CreateFlowRequest> {
    override fun serialize(context: ExecutionContext, input: CreateFlowRequest): HttpRequestBuilder =
        HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url {
                path.encoded = "/create-flow"
            }
            body = HttpBody.fromBytes(serializeCreateFlowOperationBody(context, input))
            if (body !is HttpBody.Empty) {
                // setMissing keeps any Content-Type already on the request and only adds JSON when
                // none is set.
                headers.setMissing("Content-Type", "application/json")
            }
        }
}
