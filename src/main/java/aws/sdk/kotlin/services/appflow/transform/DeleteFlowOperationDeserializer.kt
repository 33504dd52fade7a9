/*
 * Turns the HTTP response of a flow delete call into either an empty DeleteFlowResponse or a
 * thrown exception. deserialize checks the status first, and any non-success status is handed to
 * throwDeleteFlowError. That function returns Nothing, so the builder is reached only on success,
 * and no body field is read there. On the error path, restJson1 error details are parsed from the
 * headers and payload, and the code picks a modeled exception deserializer. Error metadata is
 * attached to that exception before it is thrown.
 */
package aws.sdk.kotlin.services.appflow.transform

import aws.sdk.kotlin.services.appflow.model.AppflowException
import aws.sdk.kotlin.services.appflow.model.DeleteFlowResponse
import aws.sdk.kotlin.services.appflow.serde.ConflictExceptionDeserializer
import aws.sdk.kotlin.services.appflow.serde.InternalServerExceptionDeserializer
import aws.sdk.kotlin.services.appflow.serde.ResourceNotFoundExceptionDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteFlowOperationDeserializer : HttpDeserializer.NonStreaming<DeleteFlowResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteFlowResponse {
        // throwDeleteFlowError never returns, so the lines below run only for a success status.
        if (!call.response.status.isSuccess()) throwDeleteFlowError(context, call, payload)
        val builder = DeleteFlowResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwDeleteFlowError(context: ExecutionContext, call: HttpCall, payload: ByteArray?) : Nothing {
    // The payload bytes were already read, so they are attached again to the response and call
    // that the exception deserializers and the metadata step receive.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error cannot be parsed, a generic AppflowException wrapping the cause is thrown, with
    // metadata taken from the response alone because no details exist.
    val details = try {
       RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val ex = AppflowException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(ex, wrappedResponse, null)
        throw ex
    }

    // For example, the code "ConflictException" goes to ConflictExceptionDeserializer, and any
    // unlisted code gives an AppflowException carrying only the parsed message.
    val ex = when (details.code) {
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> AppflowException(details.message)
    }

    // Metadata is set on whichever exception was chosen, using both the response and the parsed
    // details.
    setAseErrorMetadata(ex, wrappedResponse, details)
    throw ex
}
