/*
 * Turns the HTTP response of the DeleteConnectorProfile call into a result or an exception. A
 * success status yields an empty response model, and the body is not read. Any other status goes
 * to throwDeleteConnectorProfileError, which never returns. That function reads the error code
 * from the headers and payload, picks an exception type by that code, attaches error metadata and
 * throws.
 */
package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.AppflowException
import aws.sdk.kotlin.services.appflow.model.DeleteConnectorProfileResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteConnectorProfileOperationDeserializer : HttpDeserializer.NonStreaming<DeleteConnectorProfileResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteConnectorProfileResponse {
        if (!call.response.status.isSuccess()) throwDeleteConnectorProfileError(context, call, payload)

        val builder = DeleteConnectorProfileResponse.Builder()

        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwDeleteConnectorProfileError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The payload is attached to a copy of the response so the per-type exception deserializers
    // and the metadata see the body.
    val httpWithPayload = call.response.withPayload(payload)
    val callWithPayload = call.copy(response = httpWithPayload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A body that cannot be read as a restJson1 error still ends in an AppflowException, with
        // the parse failure as its cause and no error details.
        val e = AppflowException("Failed to parse response as 'restJson1' error", ex)
        e.setAseErrorMetadata(callWithPayload.response, null)
        throw e
    }

    when (errorDetails.code) {
        "InternalServerException" -> {
            val e = InternalServerExceptionDeserializer().deserialize(context, callWithPayload, payload)
            e.setAseErrorMetadata(httpWithPayload, errorDetails)
            throw e
        }
        "ConflictException" -> {
            val e = ConflictExceptionDeserializer().deserialize(context, callWithPayload, payload)
            e.setAseErrorMetadata(httpWithPayload, errorDetails)
            throw e
        }
        "ResourceNotFoundException" -> {
            val e = ResourceNotFoundExceptionDeserializer().deserialize(context, callWithPayload, payload)
            e.setAseErrorMetadata(httpWithPayload, errorDetails)
            throw e
        }
        else -> {
            // Any code not matched above falls back to a generic AppflowException that carries the
            // parsed message.
            val e = AppflowException(errorDetails.message)
            e.setAseErrorMetadata(httpWithPayload, errorDetails)
            throw e
        }
    }
}
