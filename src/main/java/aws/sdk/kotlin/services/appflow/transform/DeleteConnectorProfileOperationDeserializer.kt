package aws.sdk.kotlin.services.appflow.transform

import aws.sdk.kotlin.services.appflow.model.AppflowException
import aws.sdk.kotlin.services.appflow.model.DeleteConnectorProfileResponse
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteConnectorProfileOperationDeserializer : HttpDeserialize<DeleteConnectorProfileResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DeleteConnectorProfileResponse {
        // Any non-success status throws. The response has no members, so success returns an empty
        // response.
        if (!call.response.status.isSuccess()) throwDeleteConnectorProfileError(context, call)

        return DeleteConnectorProfileResponse.Builder().apply { correctErrors() }.build()
    }
}

private suspend fun throwDeleteConnectorProfileError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body stream is read once here; wrappedResponse keeps the bytes so each error
    // deserializer can read them again.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails: ErrorDetails = try {
        // If the error body can't be parsed, a generic AppflowException keeps the parse failure as
        // its cause and gets no error details.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw AppflowException("Failed to parse response as 'restJson1' error", ex)
            .also { it.setAseErrorMetadata(wrappedResponse, null) }
    }

    val ex = when (errorDetails.code) {
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall)

        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall)

        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall)

        else -> AppflowException(errorDetails.message)
    }
    // Set after choosing the exception so every branch carries the same response metadata.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}
