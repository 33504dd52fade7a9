package aws.sdk.kotlin.services.appflow.transform

import aws.sdk.kotlin.services.appflow.model.DeleteConnectorProfileRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteConnectorProfileOperationSerializer : HttpSerialize<DeleteConnectorProfileRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeleteConnectorProfileRequest): HttpRequestBuilder {
        val toBuild = HttpRequestBuilder()
        // Uses POST with a fixed path, so the request data travels in the JSON body.
        toBuild.method = HttpMethod.POST
        toBuild.url { path = "/delete-connector-profile" }
        toBuild.body = ByteArrayContent(serializeDeleteConnectorProfileOperationBody(context, input))

        if (toBuild.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already set and adds application/json only when
            // absent.
            toBuild.headers.setMissing("Content-Type", "application/json")
        }
        return toBuild
    }
}
