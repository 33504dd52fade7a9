/*
 * Builds the HTTP request for RegisterConnector: a POST to the fixed path /register-connector,
 * with the JSON from serializeRegisterConnectorOperationBody as its body. Content-Type is added
 * only for a non-empty body, and only when no header of that name was already present.
 */
package aws.sdk.kotlin.services.appflow.transform

import aws.sdk.kotlin.services.appflow.model.RegisterConnectorRequest
import aws.sdk.kotlin.services.appflow.serde.serializeRegisterConnectorOperationBody
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class RegisterConnectorOperationSerializer : HttpSerializer.NonStreaming<RegisterConnectorRequest> {
    override fun serialize(context: ExecutionContext, input: RegisterConnectorRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is assigned as already encoded, so no further escaping is applied to it.
            path.encoded = "/register-connector"
        }
        val payload = serializeRegisterConnectorOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
