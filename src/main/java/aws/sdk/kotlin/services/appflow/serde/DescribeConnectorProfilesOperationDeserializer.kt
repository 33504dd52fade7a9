package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.DescribeConnectorProfilesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeConnectorProfilesOperationDeserializer : HttpDeserializer.NonStreaming<DescribeConnectorProfilesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeConnectorProfilesResponse {
        val response = call.response
        val isError = !response.status.isSuccess()

        // Non-2xx responses throw and never reach the builder below.
        if (isError) {
            throwDescribeConnectorProfilesError(context, call, payload)
        }

        val builder = DescribeConnectorProfilesResponse.Builder()
        // A null payload yields a response whose members are all unset rather than an error.
        if (payload != null) {
            deserializeDescribeConnectorProfilesOperationBody(builder, payload)
        }

        builder.correctErrors()

        return builder.build()
    }
}
