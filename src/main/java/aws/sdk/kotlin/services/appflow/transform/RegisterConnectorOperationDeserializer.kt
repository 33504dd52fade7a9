package aws.sdk.kotlin.services.appflow.transform

import aws.sdk.kotlin.services.appflow.model.RegisterConnectorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class RegisterConnectorOperationDeserializer : HttpDeserialize<RegisterConnectorResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): RegisterConnectorResponse {
        // A non-success status never reaches the body parser; throwRegisterConnectorError returns
        // Nothing, so this branch always throws.
        if (!call.response.status.isSuccess()) {
            throwRegisterConnectorError(context, call)
        }

        val builder = RegisterConnectorResponse.Builder()
        // When readAll yields null, nothing is parsed and the builder keeps its defaults.
        call.response.body.readAll()?.let { deserializeRegisterConnectorOperationBody(builder, it) }

        builder.correctErrors()
        return builder.build()
    }
}
