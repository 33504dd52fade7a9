package aws.sdk.kotlin.services.appflow.transform

import aws.sdk.kotlin.services.appflow.model.UpdateConnectorProfileRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateConnectorProfileOperationSerializer : HttpSerializer.NonStreaming<UpdateConnectorProfileRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateConnectorProfileRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is fixed; no part of it comes from the request fields.
            path.encoded = "/update-connector-profile"
        }
        builder.body = HttpBody.fromBytes(serializeUpdateConnectorProfileOperationBody(context, input))
        // setMissing keeps any Content-Type already set on the builder and only adds the JSON type
        // when absent.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}
