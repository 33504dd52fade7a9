package aws.sdk.kotlin.services.appflow.transform

import aws.sdk.kotlin.services.appflow.model.CreateConnectorProfileResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateConnectorProfileOperationDeserializer : HttpDeserializer.NonStreaming<CreateConnectorProfileResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateConnectorProfileResponse {
        // Any non-success status goes to the error path before the body is parsed. The body is
        // parsed as a CreateConnectorProfileResponse only on success.
        if (!call.response.status.isSuccess()) throwCreateConnectorProfileError(context, call, payload)

        val builder = CreateConnectorProfileResponse.Builder()
        // With no body, the response is built from an empty builder.
        payload?.let { deserializeCreateConnectorProfileOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
