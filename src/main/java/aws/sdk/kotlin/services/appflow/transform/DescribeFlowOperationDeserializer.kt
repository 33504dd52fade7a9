/*
 * Turns the HTTP response of the DescribeFlow call into a DescribeFlowResponse. The status is
 * checked first, then any payload bytes are parsed into a builder by
 * deserializeDescribeFlowOperationBody, and the builder is finished with correctErrors and build.
 */
package aws.sdk.kotlin.services.appflow.transform

import aws.sdk.kotlin.services.appflow.model.DescribeFlowResponse
import aws.sdk.kotlin.services.appflow.serde.deserializeDescribeFlowOperationBody
import aws.sdk.kotlin.services.appflow.serde.throwDescribeFlowError
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeFlowOperationDeserializer : HttpDeserializer.NonStreaming<DescribeFlowResponse> {
    @Suppress("NAME_SHADOWING", "UNUSED_EXPRESSION", "UNCHECKED_CAST", "UNUSED_VARIABLE")
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeFlowResponse {
        val response = call.response
        // Error statuses go to throwDescribeFlowError before the body is parsed.
        if (!response.status.isSuccess()) throwDescribeFlowError(context, call, payload)
        val builder = DescribeFlowResponse.Builder()
        // A null payload skips parsing, so the response is built from a builder with no parsed
        // fields.
        if (payload != null) {
        	deserializeDescribeFlowOperationBody(builder, payload)
        }

        // Runs after parsing and before build, so it sees every field the body set.
        builder.correctErrors()
        return builder.build()
    }
}
