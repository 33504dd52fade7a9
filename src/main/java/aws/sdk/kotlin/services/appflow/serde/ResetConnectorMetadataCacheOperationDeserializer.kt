/*
 * Turns the HTTP reply of the reset-connector-metadata-cache call into either an empty
 * ResetConnectorMetadataCacheResponse or a thrown exception. deserialize checks the status first
 * and hands every non-success reply, with its raw payload, to
 * throwResetConnectorMetadataCacheError, which never returns. That function parses the restJson1
 * error code and message from the headers and payload, and picks the deserializer matching that
 * code. It then attaches error metadata taken from the response and the parsed details, and
 * throws.
 */
package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.AppflowException
import aws.sdk.kotlin.services.appflow.model.ResetConnectorMetadataCacheResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ResetConnectorMetadataCacheOperationDeserializer : HttpDeserializer.NonStreaming<ResetConnectorMetadataCacheResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ResetConnectorMetadataCacheResponse {
        val response = call.response
        // throwResetConnectorMetadataCacheError returns Nothing, so the builder below is reached
        // only for success statuses.
        if (!response.status.isSuccess()) throwResetConnectorMetadataCacheError(context, call, payload)

        // No field of a success body is read; the response is built from an empty builder.
        val builder = ResetConnectorMetadataCacheResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

fun throwResetConnectorMetadataCacheError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload bytes are put back onto a copy of the call, so each error deserializer and the
    // metadata step see the body through wrappedCall and wrappedResponse.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // a response that can't be parsed as an error document surfaces as a generic service exception
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // No error details exist at this point, so the metadata is set with null in their place.
        throw AppflowException("Failed to parse response as 'restJson1' error", ex)
            .also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }

    // Codes are compared as exact strings; a code matching none of these four falls through to the
    // generic throw below.
    when (errorDetails.code) {
        "InternalServerException" -> throw InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
                    .also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
        "ValidationException" -> throw ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
                    .also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
        "ConflictException" -> throw ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
                    .also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
        "ResourceNotFoundException" -> throw ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
                    .also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
    }

    // fallback to generic service exception if a deserializer was not found for modeled error code
    throw AppflowException(errorDetails.message)
        .also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
}
