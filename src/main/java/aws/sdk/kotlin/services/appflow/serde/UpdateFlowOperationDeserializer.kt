/*
 * Turns an HTTP response for the update-flow operation into either an UpdateFlowResponse or a
 * thrown exception. deserialize checks the status first: a non-success status goes to
 * throwUpdateFlowError, which never returns. Otherwise the body, if any, fills a response builder
 * through deserializeUpdateFlowOperationBody, and correctErrors runs before build. Error handling
 * reads the error code with the restJson1 error deserializer and picks an exception deserializer
 * by that code.
 */
package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.AppflowException
import aws.sdk.kotlin.services.appflow.model.FlowStatus
import aws.sdk.kotlin.services.appflow.model.UpdateFlowResponse
import aws.sdk.kotlin.services.appflow.transform.ConnectorServerExceptionDeserializer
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

class UpdateFlowOperationDeserializer: HttpDeserializer.NonStreaming<UpdateFlowResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateFlowResponse {
        // throwUpdateFlowError returns Nothing, so control never reaches the builder for a failed
        // status.
        if (!call.response.status.isSuccess()) {
            throwUpdateFlowError(context, call, payload)
        }
        val builder = UpdateFlowResponse.Builder()        
        // A null payload leaves the builder empty, and it still goes through correctErrors and
        // build.
        if (payload != null) {
            deserializeUpdateFlowOperationBody(builder, payload)
        }
        
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwUpdateFlowError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The copied call carries the payload on its response, so the exception deserializers and the
    // error metadata can read the body.
    val payloadCall = call.copy(response = call.response.withPayload(payload))
    val errorDetails =
        try {
            RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
        } catch (ex: Exception) {
            // A body that cannot be parsed as a restJson1 error becomes a generic AppflowException
            // that wraps the cause, with metadata from the response but no parsed details.
            throw AppflowException("Failed to parse response as 'restJson1' error", ex).apply { setAseErrorMetadata(payloadCall.response, null) }
        }
    
    // A code not matched below falls back to a plain AppflowException that carries only the parsed
    // message.
    val exception = when (errorDetails.code) {      
      "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, payloadCall, payload)
      "ConnectorAuthenticationException" -> ConnectorAuthenticationExceptionDeserializer().deserialize(context, payloadCall, payload)
      "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, payloadCall, payload)
      "ConnectorServerException" -> ConnectorServerExceptionDeserializer().deserialize(context, payloadCall, payload)
      "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, payloadCall, payload)
      "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, payloadCall, payload)
      "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, payloadCall, payload)
      "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, payloadCall, payload)
      else -> AppflowException(errorDetails.message)
    }
    // Every exception from this path gets metadata from the response and the parsed error details
    // before it is thrown.
    exception.setAseErrorMetadata(payloadCall.response, errorDetails)
    throw exception
}

internal fun deserializeUpdateFlowOperationBody(builder: UpdateFlowResponse.Builder, payload: ByteArray){
    val deserializer = JsonDeserializer(payload)
    
    val FLOWSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("flowStatus"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FLOWSTATUS_DESCRIPTOR)
    }
    // The loop reads fields until findNextFieldIndex returns null. Unknown keys are skipped, so
    // extra fields in the response do not fail parsing.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                // The enum is read as a string and mapped with FlowStatus.fromValue; for example,
                // the JSON "flowStatus": "Active" is passed to fromValue as "Active".
                FLOWSTATUS_DESCRIPTOR.index -> builder.flowStatus= FlowStatus.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return 
}
