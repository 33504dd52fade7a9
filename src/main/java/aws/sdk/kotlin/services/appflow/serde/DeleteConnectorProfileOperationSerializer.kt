package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.DeleteConnectorProfileRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Sends the request as a POST to a fixed path, with the fields carried in a JSON body rather than
 * the URL.
 */
internal class DeleteConnectorProfileOperationSerializer : HttpSerializer.NonStreaming<DeleteConnectorProfileRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteConnectorProfileRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/delete-connector-profile"

        builder.body = HttpBody.fromBytes(serializeDeleteConnectorProfileOperationBody(context, input))
        // Content-Type is set only for a non-empty body, and setMissing keeps any value already
        // present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
