package aws.sdk.kotlin.services.appflow.transform

import aws.sdk.kotlin.services.appflow.model.DescribeConnectorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeConnectorOperationDeserializer : HttpDeserialize<DescribeConnectorResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DescribeConnectorResponse {
        val response = call.response
        // Returns Nothing: a non-success status always throws, so the body below is only parsed
        // for successful responses.
        if (!response.status.isSuccess()) throwDescribeConnectorError(context, call)

        val builder = DescribeConnectorResponse.Builder()

        // A null body skips parsing, leaving connectorConfiguration unset.
        response.body.readAll()?.let { deserializeDescribeConnectorOperationBody(builder, it) }

        builder.correctErrors()
        return builder.build()
    }
}
