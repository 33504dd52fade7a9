package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.ResetConnectorMetadataCacheRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ResetConnectorMetadataCacheOperationSerializer : HttpSerializer.NonStreaming<ResetConnectorMetadataCacheRequest> {
    override fun serialize(context: ExecutionContext, input: ResetConnectorMetadataCacheRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        // The path is fixed and no request field is bound to the URL. Every member travels in the
        // JSON body.
        builder.url.path.encoded = "/reset-connector-metadata-cache"
        val payload = serializeResetConnectorMetadataCacheOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is added only when there is a body. setMissing keeps a value that is
        // already set.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")

        return builder
    }
}
