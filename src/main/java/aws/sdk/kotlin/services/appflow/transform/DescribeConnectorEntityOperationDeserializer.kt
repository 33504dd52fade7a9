package aws.sdk.kotlin.services.appflow.transform

import aws.sdk.kotlin.services.appflow.model.DescribeConnectorEntityResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeConnectorEntityOperationDeserializer : HttpDeserialize<DescribeConnectorEntityResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DescribeConnectorEntityResponse {
        if (!call.response.status.isSuccess()) throwDescribeConnectorEntityError(context, call)
        val builder = DescribeConnectorEntityResponse.Builder()
        // The body is deserialized only when readAll yields content; otherwise the builder keeps
        // its defaults.
        call.response.body.readAll()
            ?.let {
                builder.deserializeDescribeConnectorEntityOperationBody(it)
            }
        // This runs on every success path before build, including when there was no body.
        builder.correctErrors()
        return builder.build()
    }
}
