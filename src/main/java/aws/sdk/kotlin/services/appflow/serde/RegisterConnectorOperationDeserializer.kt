package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.RegisterConnectorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class RegisterConnectorOperationDeserializer : HttpDeserializer.NonStreaming<RegisterConnectorResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): RegisterConnectorResponse {
        // A non-success status always throws here because the error helper returns Nothing, so the
        // code below runs only for success responses.
        if (!call.response.status.isSuccess()) {
            throwRegisterConnectorError(context, call, payload)
        }
        val builder = RegisterConnectorResponse.Builder()
        // A null payload leaves every field unset.
        if (payload != null) {
            deserializeRegisterConnectorOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
