/*
 * Turns the HTTP result of an UnregisterConnector call into an empty response or a thrown
 * exception. On a success status, deserialize only builds the response. On any other status,
 * throwUnregisterConnectorError reads the restJson1 error envelope for a code and message, picks
 * the matching per-code deserializer, attaches error metadata and throws; its Nothing return type
 * means it never returns normally.
 */
package aws.sdk.kotlin.services.appflow.transform

import aws.sdk.kotlin.services.appflow.model.AppflowException
import aws.sdk.kotlin.services.appflow.model.UnregisterConnectorResponse
import aws.sdk.kotlin.services.appflow.serde.ConflictExceptionDeserializer
import aws.sdk.kotlin.services.appflow.serde.InternalServerExceptionDeserializer
import aws.sdk.kotlin.services.appflow.serde.ResourceNotFoundExceptionDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.AwsErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UnregisterConnectorOperationDeserializer : HttpDeserializer.NonStreaming<UnregisterConnectorResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UnregisterConnectorResponse {
        // Any non-success status throws. The response has no members, so no body is parsed.
        if (!call.response.status.isSuccess()) throwUnregisterConnectorError(context, call, payload)

        val builder = UnregisterConnectorResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

private fun throwUnregisterConnectorError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The body stream was read once into payload; wrappedResponse replays the same bytes so the
    // error deserializers below can read the body again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error envelope itself cannot be parsed, an AppflowException wrapping the cause is
    // thrown at once, with null error details because no code or message was recovered.
    val errorDetails: AwsErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw AppflowException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // Codes match exactly, so "ConflictException" yields the ConflictExceptionDeserializer result,
    // while any code not listed falls back to a plain AppflowException carrying the service
    // message.
    val ex = when (errorDetails.code) {
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> AppflowException(errorDetails.message)
    }

    // Metadata is attached after the exception is built, so every branch, the fallback included,
    // carries the response and the parsed error details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
