package aws.sdk.kotlin.services.appflow.transform

import aws.sdk.kotlin.services.appflow.model.UntagResourceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UntagResourceOperationDeserializer : HttpDeserializer.NonStreaming<UntagResourceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UntagResourceResponse {
        // Non-success statuses go to the error path; a successful response carries no fields, so
        // an empty builder is built.
        if (!call.response.status.isSuccess()) throwUntagResourceError(context, call, payload)

        val builder = UntagResourceResponse.Builder()

        builder.correctErrors()

        return builder.build()
    }

}
