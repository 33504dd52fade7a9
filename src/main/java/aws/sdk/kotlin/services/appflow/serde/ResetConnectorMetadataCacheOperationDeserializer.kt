package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.ResetConnectorMetadataCacheResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ResetConnectorMetadataCacheOperationDeserializer : HttpDeserializer.NonStreaming<ResetConnectorMetadataCacheResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ResetConnectorMetadataCacheResponse {
        val response = call.response
        // The error path returns Nothing, so the code below runs only for a success status.
        if (!response.status.isSuccess()) throwResetConnectorMetadataCacheError(context, call, payload)

        // A successful response has no modeled fields, so the payload is never read here.
        val builder = ResetConnectorMetadataCacheResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
