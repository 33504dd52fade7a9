package aws.sdk.kotlin.services.appflow.transform

import aws.sdk.kotlin.services.appflow.model.AppflowException
import aws.sdk.kotlin.services.appflow.model.DeleteFlowResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteFlowOperationDeserializer : HttpDeserialize<DeleteFlowResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DeleteFlowResponse {
        // The error path always throws, so the code below runs only for success statuses.
        if (!call.response.status.isSuccess()) throwDeleteFlowError(context, call)
        val builder = DeleteFlowResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

private suspend fun throwDeleteFlowError(context: ExecutionContext, call: HttpCall) : Nothing {
    // The body is read once into memory and rewrapped, so the error-code parse and the specific
    // exception deserializers can each read the same bytes.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // A body that is not a readable restJson1 error becomes an AppflowException with metadata from
    // the response alone.
    val details = try {
       RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val ex = AppflowException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(ex, wrappedResponse, null)
        throw ex
    }

    // Unknown or missing codes fall back to a generic AppflowException carrying the parsed
    // message.
    val ex = when (details.code) {
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        else -> AppflowException(details.message)
    }

    // Metadata is attached to whichever exception was chosen, using the parsed error details.
    setAseErrorMetadata(ex, wrappedResponse, details)
    throw ex
}
