package aws.sdk.kotlin.services.appflow.transform

import aws.sdk.kotlin.services.appflow.model.UpdateConnectorProfileResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateConnectorProfileOperationDeserializer : HttpDeserializer.NonStreaming<UpdateConnectorProfileResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateConnectorProfileResponse {
        // The error path returns Nothing, so a non-success status never reaches the builder below.
        if (!call.response.status.isSuccess()) throwUpdateConnectorProfileError(context, call, payload)

        val builder = UpdateConnectorProfileResponse.Builder()
        // With no payload, connectorProfileArn stays unset.
        payload?.let { deserializeUpdateConnectorProfileOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
