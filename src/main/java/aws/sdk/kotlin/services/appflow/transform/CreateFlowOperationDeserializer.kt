/*
 * Turns the HTTP response of the create-flow call into either a CreateFlowResponse or a thrown
 * exception. deserialize checks the status first. A non-success status goes to
 * throwCreateFlowError, which returns Nothing, so the builder code runs only for successful
 * responses. throwCreateFlowError reads the restJson1 error code from the headers and payload,
 * picks a matching per-error deserializer, and attaches error metadata to whatever it throws. On
 * success, deserializeCreateFlowOperationBody fills the builder from the JSON body, and
 * correctErrors runs before build.
 */
package aws.sdk.kotlin.services.appflow.transform

import aws.sdk.kotlin.services.appflow.model.AppflowException
import aws.sdk.kotlin.services.appflow.model.CreateFlowResponse
import aws.sdk.kotlin.services.appflow.model.FlowStatus
import aws.sdk.kotlin.services.appflow.serde.AccessDeniedExceptionDeserializer
import aws.sdk.kotlin.services.appflow.serde.ConflictExceptionDeserializer
import aws.sdk.kotlin.services.appflow.serde.ConnectorAuthenticationExceptionDeserializer
import aws.sdk.kotlin.services.appflow.serde.InternalServerExceptionDeserializer
import aws.sdk.kotlin.services.appflow.serde.ResourceNotFoundExceptionDeserializer
import aws.sdk.kotlin.services.appflow.serde.ServiceQuotaExceededExceptionDeserializer
import aws.sdk.kotlin.services.appflow.serde.ValidationExceptionDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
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

class CreateFlowOperationDeserializer : HttpDeserializer.NonStreaming<CreateFlowResponse> {
    /**
     * payload is the body already read from the response. When it is null, the response is built
     * from a builder with no fields set.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateFlowResponse {
        val response = call.response

        // throwCreateFlowError never returns, so on failure control does not come back here.
        if (!response.status.isSuccess()) {
            throwCreateFlowError(context, call, payload)
        }

        val builder = CreateFlowResponse.Builder()

        payload?.let { deserializeCreateFlowOperationBody(builder, it) }

        // This runs after the body is read, so it sees every field the payload set.
        builder.correctErrors()

        return builder.build()
    }
}

@Suppress("NAME_SHADOWING")
private fun throwCreateFlowError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The body was read once into payload, and the per-error deserializers get wrappedCall, whose
    // response carries these same bytes.
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)
    // If the error body cannot be parsed, a generic AppflowException wrapping the parse failure is
    // thrown. Its error details are null instead of coming from a typed error.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val ex = AppflowException("Failed to parse response as 'restJson1' error", ex)
        ex.setAseErrorMetadata(wrappedCall.response, null)
        throw ex
    }

    // Dispatches on the error code string. For example, code "ValidationException" yields the
    // result of ValidationExceptionDeserializer. Any code not listed falls to a plain
    // AppflowException carrying only the parsed message.
    val ex = when (errorDetails.code) {
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConnectorAuthenticationException" -> ConnectorAuthenticationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConnectorServerException" -> ConnectorServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> AppflowException(errorDetails.message)
    }
    // Metadata is set on every exception that reaches this point, typed or generic, using the
    // response that carries the payload.
    ex.setAseErrorMetadata(response, errorDetails)
    throw ex
}

/**
 * Fields are matched by key, so the order in which the JSON presents them does not matter.
 */
private fun deserializeCreateFlowOperationBody(builder: CreateFlowResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val FLOWARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("flowArn"))
    val FLOWSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("flowStatus"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FLOWARN_DESCRIPTOR)
        field(FLOWSTATUS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // findNextFieldIndex returns null at the end of the object, which ends the loop.
            // Unknown keys are skipped, so extra fields in a response do not make parsing fail.
            when(findNextFieldIndex()) {
                FLOWARN_DESCRIPTOR.index -> builder.flowArn = deserializeString()
                // The raw string is converted with FlowStatus.fromValue before it is stored on the
                // builder.
                FLOWSTATUS_DESCRIPTOR.index -> builder.flowStatus = deserializeString().let { FlowStatus.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
