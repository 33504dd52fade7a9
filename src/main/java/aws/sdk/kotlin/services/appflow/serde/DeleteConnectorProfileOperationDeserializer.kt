package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.DeleteConnectorProfileResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * The response carries no members, so a success status yields an empty response; any other status
 * throws instead.
 */
internal class DeleteConnectorProfileOperationDeserializer : HttpDeserializer.NonStreaming<DeleteConnectorProfileResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteConnectorProfileResponse {
        // throwDeleteConnectorProfileError returns Nothing, so the builder below is reached only
        // on success.
        if (!call.response.status.isSuccess()) throwDeleteConnectorProfileError(context, call, payload)

        val builder = DeleteConnectorProfileResponse.Builder()

        builder.correctErrors()
        return builder.build()
    }
}
