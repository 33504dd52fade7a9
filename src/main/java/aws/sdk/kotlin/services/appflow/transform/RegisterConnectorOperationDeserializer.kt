package aws.sdk.kotlin.services.appflow.transform

import aws.sdk.kotlin.services.appflow.model.RegisterConnectorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class RegisterConnectorOperationDeserializer : HttpDeserializer.NonStreaming<RegisterConnectorResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): RegisterConnectorResponse {
        // A non-success status never reaches the body parser; throwRegisterConnectorError returns
        // Nothing, so this branch always throws.
        if (!call.response.status.isSuccess()) {
            throwRegisterConnectorError(context, call, payload)
        }

        val builder = RegisterConnectorResponse.Builder()
        // When the payload is null, nothing is parsed and the builder keeps its defaults.
        payload?.let { deserializeRegisterConnectorOperationBody(builder, it) }

        builder.correctErrors()
        return builder.build()
    }
}
