package aws.sdk.kotlin.services.appflow.transform

import aws.sdk.kotlin.services.appflow.model.DescribeFlowExecutionRecordsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DescribeFlowExecutionRecordsOperationDeserializer : HttpDeserializer.NonStreaming<DescribeFlowExecutionRecordsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeFlowExecutionRecordsResponse {
        val response = call.response
        // The error path throws and returns Nothing, so a non-success status never reaches the
        // builder.
        if (!response.status.isSuccess()) throwDescribeFlowExecutionRecordsError(context, call, payload)
        val builder = DescribeFlowExecutionRecordsResponse.Builder()
        // A null body skips parsing and leaves every response field unset.
        payload?.let { deserializeDescribeFlowExecutionRecordsOperationBody(builder, it) }
        return builder.correctErrors().build()
    }
}
