/*
 * Turns the HTTP response of DeleteConnectorProfile into a result or a thrown exception. On a
 * success status the body is not read and an empty DeleteConnectorProfileResponse is built.
 * Otherwise throwDeleteConnectorProfileError parses the restJson1 error details, picks an
 * exception deserializer by error code, attaches response metadata and throws.
 */
package aws.sdk.kotlin.services.appflow.transform

import aws.sdk.kotlin.services.appflow.model.AppflowException
import aws.sdk.kotlin.services.appflow.model.DeleteConnectorProfileResponse
import aws.sdk.kotlin.services.appflow.serde.ConflictExceptionDeserializer
import aws.sdk.kotlin.services.appflow.serde.InternalServerExceptionDeserializer
import aws.sdk.kotlin.services.appflow.serde.ResourceNotFoundExceptionDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.AwsErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteConnectorProfileOperationDeserializer : HttpDeserializer.NonStreaming<DeleteConnectorProfileResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteConnectorProfileResponse {
        // throwDeleteConnectorProfileError returns Nothing, so a failure status never reaches the
        // success path.
        if (!call.response.status.isSuccess()) throwDeleteConnectorProfileError(context, call, payload)

        return DeleteConnectorProfileResponse.Builder().apply { correctErrors() }.build()
    }
}

private fun throwDeleteConnectorProfileError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The body stream was read once into payload; wrappedResponse keeps the bytes so each error
    // deserializer can read them again.
    val wrappedResponse = call.response.withPayload(payload)
    // The modeled exception deserializers receive this copy so they read the buffered bytes.
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error body cannot be parsed, a generic AppflowException wrapping the parse failure is
    // thrown, with metadata from the response but no error details.
    val errorDetails: AwsErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw AppflowException("Failed to parse response as 'restJson1' error", ex)
            .also { it.setAseErrorMetadata(wrappedResponse, null) }
    }

    // Codes other than the three listed become a plain AppflowException carrying the parsed
    // message; e.g. a code of ThrottlingException lands in the else branch.
    val ex = when (errorDetails.code) {
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)

        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)

        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)

        else -> AppflowException(errorDetails.message)
    }
    // Metadata is set on whichever exception was chosen, modeled or generic, from the wrapped
    // response and the parsed details.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}
