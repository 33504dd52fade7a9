/*
 * Builds the HTTP request for update-connector-registration as a POST to a fixed path. The whole
 * input becomes a JSON body produced by serializeUpdateConnectorRegistrationOperationBody.
 */
package aws.sdk.kotlin.services.appflow.transform

import aws.sdk.kotlin.services.appflow.model.UpdateConnectorRegistrationRequest
import aws.sdk.kotlin.services.appflow.serde.serializeUpdateConnectorRegistrationOperationBody
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateConnectorRegistrationOperationSerializer : HttpSerializer.NonStreaming<UpdateConnectorRegistrationRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateConnectorRegistrationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/update-connector-registration"
        }

        // No input member is bound to the path, query or headers; everything goes into this body.
        val payload = serializeUpdateConnectorRegistrationOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)

        // The header is added only for a non-empty body, and setMissing leaves any Content-Type
        // set earlier in place.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}
