package aws.sdk.kotlin.services.appflow.transform

import aws.sdk.kotlin.services.appflow.model.UpdateConnectorRegistrationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateConnectorRegistrationOperationSerializer : HttpSerialize<UpdateConnectorRegistrationRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateConnectorRegistrationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        // The path is fixed, so every request field travels in the JSON body.
        builder.method = HttpMethod.POST
        builder.url {
            path = "/update-connector-registration"
        }

        val payload = serializeUpdateConnectorRegistrationOperationBody(context, input)
        builder.body = ByteArrayContent(payload)

        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type header that is already set and adds the JSON type
            // only if none exists.
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}
