package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.ListFlowsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Non-success statuses always throw; a null payload on success gives an empty response after error
 * correction.
 */
class ListFlowsOperationDeserializer : HttpDeserializer.NonStreaming<ListFlowsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListFlowsResponse {
        if (!call.response.status.isSuccess()) throwListFlowsError(context, call, payload)
        val builder = ListFlowsResponse.Builder()
        if (payload != null) deserializeListFlowsOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
