package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.DescribeFlowExecutionRecordsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DescribeFlowExecutionRecordsOperationDeserializer : HttpDeserializer.NonStreaming<DescribeFlowExecutionRecordsResponse> {

    public override fun deserialize(context: ExecutionContext, call: HttpCall, payload: kotlin.ByteArray?): DescribeFlowExecutionRecordsResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwDescribeFlowExecutionRecordsError(context, call, payload)

        val builder = DescribeFlowExecutionRecordsResponse.Builder()
        if (payload != null) {
            deserializeDescribeFlowExecutionRecordsOperationBody(builder, payload)
        }
        builder.correctErrors()

        return builder.build()
    }
}
