/*
 * Builds the HTTP request for the update-flow operation. It uses POST to a fixed path and carries
 * a JSON body made by serializeUpdateFlowOperationBody.
 */
package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.UpdateFlowRequest
import aws.sdk.kotlin.services.appflow.transform.serializeUpdateFlowOperationBody
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateFlowOperationSerializer : HttpSerializer.NonStreaming<UpdateFlowRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateFlowRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/update-flow"
        
        // The body function called here is the one imported from the transform package.
        val payload = serializeUpdateFlowOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing keeps any Content-Type already set and adds the JSON type only when the body
        // is not empty.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}
