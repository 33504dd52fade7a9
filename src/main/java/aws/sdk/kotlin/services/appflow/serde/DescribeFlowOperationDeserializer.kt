package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.DescribeFlowResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Maps a DescribeFlow HTTP response to DescribeFlowResponse, or throws for non-success status.
 */
class DescribeFlowOperationDeserializer : HttpDeserializer.NonStreaming<DescribeFlowResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeFlowResponse {
        // Error statuses are handled before the builder is created, since the error path never
        // returns.
        if (!call.response.status.isSuccess()) throwDescribeFlowError(context, call, payload)

        val builder = DescribeFlowResponse.Builder()
        // A missing payload leaves the builder empty instead of failing.
        payload?.let { deserializeDescribeFlowOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
