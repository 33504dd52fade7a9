package aws.sdk.kotlin.services.appflow.transform

import aws.sdk.kotlin.services.appflow.model.CreateConnectorProfileResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateConnectorProfileOperationDeserializer : HttpDeserialize<CreateConnectorProfileResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): CreateConnectorProfileResponse {
        // Any non-success status goes to the error path before the body is read. The body is
        // parsed as a CreateConnectorProfileResponse only on success.
        if (!call.response.status.isSuccess()) throwCreateConnectorProfileError(context, call)

        val builder = CreateConnectorProfileResponse.Builder()
        // With no body, the response is built from an empty builder.
        call.response.body.readAll()?.let { deserializeCreateConnectorProfileOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
