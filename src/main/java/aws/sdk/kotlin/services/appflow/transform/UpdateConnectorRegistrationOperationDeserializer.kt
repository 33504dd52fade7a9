package aws.sdk.kotlin.services.appflow.transform

import aws.sdk.kotlin.services.appflow.model.UpdateConnectorRegistrationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateConnectorRegistrationOperationDeserializer : HttpDeserializer.NonStreaming<UpdateConnectorRegistrationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateConnectorRegistrationResponse {
        val response = call.response
        // The error path returns Nothing, so a non-success status never reaches the builder below.
        if (!response.status.isSuccess()) throwUpdateConnectorRegistrationError(context, call, payload)

        val builder = UpdateConnectorRegistrationResponse.Builder()
        // An absent body leaves every field unset instead of failing.
        payload?.let {
            deserializeUpdateConnectorRegistrationOperationBody(builder, it)
        }
        // This still runs when there is no body.
        builder.correctErrors()
        return builder.build()
    }
}
