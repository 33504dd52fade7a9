package aws.sdk.kotlin.services.appflow.transform

import aws.sdk.kotlin.services.appflow.model.DescribeFlowExecutionRecordsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DescribeFlowExecutionRecordsOperationDeserializer : HttpDeserialize<DescribeFlowExecutionRecordsResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DescribeFlowExecutionRecordsResponse {
        val response = call.response
        // The error path throws and returns Nothing, so a non-success status never reaches the
        // builder. It reads the body itself, so it must run before the body is read here.
        if (!response.status.isSuccess()) throwDescribeFlowExecutionRecordsError(context, call)
        val builder = DescribeFlowExecutionRecordsResponse.Builder()
        // A null body skips parsing and leaves every response field unset.
        response.body.readAll()?.let { deserializeDescribeFlowExecutionRecordsOperationBody(builder, it) }
        return builder.correctErrors().build()
    }
}
