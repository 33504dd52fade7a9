/*
 * Turns the HTTP response of the StopFlow operation into either a StopFlowResponse or a thrown
 * exception. deserialize checks the status first, and a non-success status hands control to
 * throwStopFlowError, which never returns. On a success status, deserializeStopFlowOperationBody
 * reads the JSON body into a builder, which is then corrected and built. On failure, the parsed
 * error code picks a matching exception deserializer, and each exception thrown from there carries
 * the response metadata and the parsed error details.
 */
package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.AppflowException
import aws.sdk.kotlin.services.appflow.model.FlowStatus
import aws.sdk.kotlin.services.appflow.model.StopFlowResponse
import aws.sdk.kotlin.services.appflow.transform.UnsupportedOperationExceptionDeserializer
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
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public class StopFlowOperationDeserializer : HttpDeserializer.NonStreaming<StopFlowResponse> {
    
    public override fun deserialize(context: ExecutionContext, call: HttpCall, payload: kotlin.ByteArray?): StopFlowResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwStopFlowError(context, call, payload)

        val builder = StopFlowResponse.Builder()
        // A null payload skips body parsing, so the response is built from a builder that no JSON
        // field has touched.
        if (payload != null) {
            deserializeStopFlowOperationBody(builder, payload)
        }
        builder.correctErrors()
        
        return builder.build()
    }
}

/**
 * The return type is Nothing because every path ends in a throw. The payload bytes are attached to
 * a copy of the call, so the exception deserializers and the error metadata read the same bytes
 * that were passed in.
 */
internal fun throwStopFlowError(context: ExecutionContext, call: HttpCall, payload: kotlin.ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // The error code and message are parsed from the response headers together with the body
        // bytes.
        val errorDetails = RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
        errorDetails
    } catch (ex: Exception) {
        // if the error details can't be parsed, fail with the response metadata alone
        throw AppflowException("Failed to parse response as 'restJson1' error", cause = ex).also {
            // Error details are passed as null here because parsing them is what failed.
            it.setAseErrorMetadata(wrappedCall.response, null)
        }
    }

    // Matching is on the exact code string; for example, "ConflictException" goes to
    // ConflictExceptionDeserializer, which builds the exception from the payload before the
    // metadata is attached. A code not listed here, including null, falls through to the generic
    // exception below.
    when (errorDetails.code) {
        "InternalServerException" -> {
            val ex = InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload = payload)
            ex.setAseErrorMetadata(wrappedResponse, errorDetails = errorDetails)
            throw ex
        }
        "ConflictException" -> {
            val ex = ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload = payload)
            ex.setAseErrorMetadata(wrappedResponse, errorDetails = errorDetails)
            throw ex
        }
        "ResourceNotFoundException" -> {
            val ex = ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload = payload)
            ex.setAseErrorMetadata(wrappedResponse, errorDetails = errorDetails)
            throw ex
        }
        "UnsupportedOperationException" -> {
            val ex = UnsupportedOperationExceptionDeserializer().deserialize(context, wrappedCall, payload = payload)
            ex.setAseErrorMetadata(wrappedResponse, errorDetails = errorDetails)
            throw ex
        }
    }

    // fallback/default exception
    val ex = AppflowException(errorDetails.message)
    // The fallback still carries the parsed message and error details, so the code that did not
    // match stays available to callers.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails = errorDetails)
    throw ex
}
    

/**
 * Reads the body as one JSON object whose known keys are flowArn and flowStatus.
 */
internal fun deserializeStopFlowOperationBody(builder: StopFlowResponse.Builder, payload: kotlin.ByteArray) {
    val deserializer = JsonDeserializer(payload)
    
    run {
        val FLOWARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("flowArn"))
        val FLOWSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("flowStatus"))

        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(FLOWARN_DESCRIPTOR)
            field(FLOWSTATUS_DESCRIPTOR)
        }

        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            loop@while (true) {
                // findNextFieldIndex gives the index of the next key that matches a descriptor,
                // null at the end of the object, or another value for a key not in OBJ_DESCRIPTOR.
                // That key's value is skipped, so the loop keeps going.
                when (findNextFieldIndex()) {
                    FLOWARN_DESCRIPTOR.index -> builder.flowArn = deserializeString()
                    // flowStatus arrives as a JSON string and is mapped to the enum through
                    // FlowStatus.fromValue.
                    FLOWSTATUS_DESCRIPTOR.index -> builder.flowStatus = FlowStatus.fromValue(deserializeString())
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }
        }
}
