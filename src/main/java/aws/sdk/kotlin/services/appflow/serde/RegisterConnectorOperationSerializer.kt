package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.RegisterConnectorRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class RegisterConnectorOperationSerializer : HttpSerializer.NonStreaming<RegisterConnectorRequest> {
    override fun serialize(context: ExecutionContext, input: RegisterConnectorRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is fixed, with no labels or query parameters, so all input goes in the JSON
            // body.
            path.encoded = "/register-connector"
        }
        builder.body = HttpBody.fromBytes(serializeRegisterConnectorOperationBody(context, input))
        // setMissing keeps any Content-Type already on the headers, and an empty body gets none.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
