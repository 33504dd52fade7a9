package aws.sdk.kotlin.services.appflow.transform

import aws.sdk.kotlin.services.appflow.model.DescribeConnectorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeConnectorOperationDeserializer : HttpDeserializer.NonStreaming<DescribeConnectorResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeConnectorResponse {
        val response = call.response
        // Returns Nothing: a non-success status always throws, so the body below is only parsed
        // for successful responses.
        if (!response.status.isSuccess()) throwDescribeConnectorError(context, call, payload)

        val builder = DescribeConnectorResponse.Builder()

        // A null body skips parsing, leaving connectorConfiguration unset.
        payload?.let { deserializeDescribeConnectorOperationBody(builder, it) }

        builder.correctErrors()
        return builder.build()
    }
}
