/*
 * Turns the HTTP response of the describe-flow-execution-records operation into either a response
 * object or a thrown exception. On success, the JSON body is read into a response builder, which
 * is then corrected and built. On any other status, restJson1 error details are parsed from the
 * headers and body. The error code picks one of three typed exceptions, or a generic
 * AppflowException. Either way, error metadata is attached before the exception is thrown.
 */
package aws.sdk.kotlin.services.appflow.transform

import aws.sdk.kotlin.services.appflow.model.AppflowException
import aws.sdk.kotlin.services.appflow.model.DescribeFlowExecutionRecordsResponse
import aws.sdk.kotlin.services.appflow.model.ExecutionRecord
import aws.sdk.kotlin.services.appflow.serde.InternalServerExceptionDeserializer
import aws.sdk.kotlin.services.appflow.serde.ResourceNotFoundExceptionDeserializer
import aws.sdk.kotlin.services.appflow.serde.ValidationExceptionDeserializer
import aws.sdk.kotlin.services.appflow.serde.deserializeExecutionRecordDocument
import aws.smithy.kotlin.runtime.awsprotocol.AwsErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public class DescribeFlowExecutionRecordsOperationDeserializer : HttpDeserializer.NonStreaming<DescribeFlowExecutionRecordsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeFlowExecutionRecordsResponse {
        val response = call.response
        // The error path throws and returns Nothing, so a non-success status never reaches the
        // builder.
        if (!response.status.isSuccess()) throwDescribeFlowExecutionRecordsError(context, call, payload)
        val builder = DescribeFlowExecutionRecordsResponse.Builder()
        // A null payload skips body parsing entirely, so the builder keeps its default field
        // values before correctErrors and build run.
        payload?.let { deserializeDescribeFlowExecutionRecordsOperationBody(builder, it) }
        return builder.correctErrors().build()
    }
}

internal fun throwDescribeFlowExecutionRecordsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt around the already-read payload bytes, and the call is copied with
    // it, so the typed exception deserializers below get a call whose body is those bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails: AwsErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw AppflowException("Failed to parse response as 'restJson1' error", ex).apply {
            setAseErrorMetadata(wrappedResponse, null)
        }
    }

    // Matching is on the exact code string. Any other code, for example one not modelled here,
    // falls to a generic AppflowException that carries the parsed message.
    val ex: AppflowException = when (errorDetails.code) {
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> AppflowException(errorDetails.message)
    }
    // Metadata is applied after construction, so every branch, typed or generic, gets the same
    // response and error details.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeDescribeFlowExecutionRecordsOperationBody(builder: DescribeFlowExecutionRecordsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The descriptors are built on each call; the when below matches findNextFieldIndex against
    // each descriptor's index within OBJ_DESCRIPTOR.
    val FLOWEXECUTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("flowExecutions"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FLOWEXECUTIONS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are read in whatever order they appear until findNextFieldIndex returns null at
        // the end of the object. Unknown keys are skipped, and a repeated key overwrites the
        // earlier value.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                FLOWEXECUTIONS_DESCRIPTOR.index -> builder.flowExecutions =
                    deserializer.deserializeList(FLOWEXECUTIONS_DESCRIPTOR) {
                        val col0 = mutableListOf<ExecutionRecord>()
                        while (hasNextElement()) {
                            // JSON nulls inside the array are consumed and dropped, so an array of
                            // record, null, record yields a two-element list.
                            if (nextHasValue()) {
                                val el0 = deserializeExecutionRecordDocument(deserializer)
                                col0.add(el0)
                            } else {
                                deserializeNull()
                            }
                        }
                        col0
                    }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
