/*
 * Turns the HTTP response of the DescribeFlowExecutionRecords call into either a
 * DescribeFlowExecutionRecordsResponse or a thrown exception. deserialize checks the status first.
 * A non-success status goes to throwDescribeFlowExecutionRecordsError, which parses the restJson1
 * error code and dispatches to a per-code exception deserializer. A success status parses the JSON
 * body into the builder, and the flowExecutions array is read one ExecutionRecord at a time
 * through deserializeExecutionRecordDocument on the same JsonDeserializer.
 */
package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.AppflowException
import aws.sdk.kotlin.services.appflow.model.DescribeFlowExecutionRecordsResponse
import aws.sdk.kotlin.services.appflow.model.ExecutionRecord
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Non-streaming, so the whole body arrives as the payload byte array before deserialize runs.
 */
public class DescribeFlowExecutionRecordsOperationDeserializer : HttpDeserializer.NonStreaming<DescribeFlowExecutionRecordsResponse> {

    public override fun deserialize(context: ExecutionContext, call: HttpCall, payload: kotlin.ByteArray?): DescribeFlowExecutionRecordsResponse {
        val response = call.response
        // The throw helper returns Nothing, so the code below runs only for success statuses.
        if (!response.status.isSuccess()) throwDescribeFlowExecutionRecordsError(context, call, payload)

        val builder = DescribeFlowExecutionRecordsResponse.Builder()
        // A success with no body yields a response with no members set from the body, which still
        // goes through correctErrors and build.
        if (payload != null) {
            deserializeDescribeFlowExecutionRecordsOperationBody(builder, payload)
        }
        builder.correctErrors()

        return builder.build()
    }
}

/**
 * Every path ends in a throw, which is why the return type is Nothing.
 */
internal fun throwDescribeFlowExecutionRecordsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // withPayload pairs the response with the given payload bytes, and a copy of the call carries
    // that response. The copy is what the per-code deserializers receive, and its response is the
    // one the error metadata is attached to.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // Only the error code and message are taken from this parse of the headers and body.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // An unparseable error body is rethrown as a generic AppflowException, with the parse
        // failure as its cause and null error details attached.
        throw AppflowException("Failed to parse response as 'restJson1' error", ex).apply { setAseErrorMetadata(wrappedCall.response, null) }
    }

    // Codes are matched as exact strings. For example, a code of ValidationException builds its
    // exception from the payload, attaches the response and error details, then throws it. Any
    // other code, including a null one, falls to the generic branch, which uses the parsed
    // message.
    when (errorDetails.code) {
        "InternalServerException" -> {
            val e = InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
            e.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw e
        }
        "ResourceNotFoundException" -> {
            val e = ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
            e.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw e
        }
        "ValidationException" -> {
            val e = ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
            e.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw e
        }
        else -> {
            // fallback to generic service exception
            throw AppflowException(errorDetails.message).apply { setAseErrorMetadata(wrappedResponse, errorDetails) }
        }
    }
}

/**
 * Fills the caller's builder in place from the raw JSON payload and returns nothing; deserialize
 * does the build.
 */
internal fun deserializeDescribeFlowExecutionRecordsOperationBody(builder: DescribeFlowExecutionRecordsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val FLOWEXECUTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("flowExecutions"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FLOWEXECUTIONS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            when (findNextFieldIndex()) {
                // A repeated flowExecutions key replaces the earlier list rather than appending to
                // it.
                FLOWEXECUTIONS_DESCRIPTOR.index -> builder.flowExecutions =
                    deserializer.deserializeList(FLOWEXECUTIONS_DESCRIPTOR) {
                        val col0 = mutableListOf<ExecutionRecord>()
                        while (hasNextElement()) {
                            // A JSON null inside the array fails the whole response instead of
                            // being skipped.
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'flowExecutions'.")
                            }
                            val el0 = deserializeExecutionRecordDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                // nextToken is stored as read; this function does not interpret or follow it.
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // A null index marks the end of the object and breaks the while loop; unknown keys
                // fall to skipValue.
                null -> break
                else -> skipValue()
            }
        }
    }
}
