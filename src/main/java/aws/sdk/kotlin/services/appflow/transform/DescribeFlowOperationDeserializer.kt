package aws.sdk.kotlin.services.appflow.transform

import aws.sdk.kotlin.services.appflow.model.DescribeFlowResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeFlowOperationDeserializer : HttpDeserialize<DescribeFlowResponse> {
    @Suppress("NAME_SHADOWING", "UNUSED_EXPRESSION", "UNCHECKED_CAST", "UNUSED_VARIABLE")
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DescribeFlowResponse {
        val response = call.response
        // Error statuses go to throwDescribeFlowError before the body is read or parsed.
        if (!response.status.isSuccess()) throwDescribeFlowError(context, call)
        val builder = DescribeFlowResponse.Builder()
        val responseBody = response.body
        val bytes = responseBody.readAll()
        // A null body leaves the builder with its defaults instead of failing.
        if (bytes != null) {
        	deserializeDescribeFlowOperationBody(builder, bytes)
        }

        // Runs on both the parsed and the empty-body paths.
        builder.correctErrors()
        return builder.build()
    }
}
