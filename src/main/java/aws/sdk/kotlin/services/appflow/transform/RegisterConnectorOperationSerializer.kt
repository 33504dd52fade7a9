package aws.sdk.kotlin.services.appflow.transform

import aws.sdk.kotlin.services.appflow.model.RegisterConnectorRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class RegisterConnectorOperationSerializer : HttpSerialize<RegisterConnectorRequest> {
    override suspend fun serialize(context: ExecutionContext, input: RegisterConnectorRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        // The method and path are fixed and no query is set, so every request member travels in
        // the JSON body.
        builder.method = HttpMethod.POST
        builder.url {
            path = "/register-connector"
        }
        val payload = serializeRegisterConnectorOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves an existing Content-Type untouched and adds the JSON type only
            // when none is set.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
