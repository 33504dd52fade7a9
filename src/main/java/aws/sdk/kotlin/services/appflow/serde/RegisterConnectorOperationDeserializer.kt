/*
 * Turns the HTTP result of the RegisterConnector operation into a RegisterConnectorResponse, or
 * throws an AppflowException. deserialize checks the status first and sends any non-success status
 * to throwRegisterConnectorError. That function returns Nothing, so a body is parsed only for a
 * successful call. The success path reads the JSON body into a builder. The error path parses
 * restJson1 error details and picks a deserializer for the exception by error code.
 */
package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.AppflowException
import aws.sdk.kotlin.services.appflow.model.RegisterConnectorResponse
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

internal class RegisterConnectorOperationDeserializer : HttpDeserializer.NonStreaming<RegisterConnectorResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): RegisterConnectorResponse {
        // Because throwRegisterConnectorError returns Nothing, the builder lines below run only
        // after a success status.
        if (!call.response.status.isSuccess()) {
            throwRegisterConnectorError(context, call, payload)
        }
        val builder = RegisterConnectorResponse.Builder()
        // A null payload is not an error here; connectorArn simply stays unset on the builder.
        if (payload != null) {
            deserializeRegisterConnectorOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Fills the given builder in place from the JSON body. Only connectorArn is mapped; any other key,
 * such as one this client does not know, is consumed by skipValue so the scan keeps moving until
 * findNextFieldIndex returns null.
 */
internal fun deserializeRegisterConnectorOperationBody(
    builder: RegisterConnectorResponse.Builder,
    payload: ByteArray,
) {
    val deserializer = JsonDeserializer(payload)
    val CONNECTORARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("connectorArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONNECTORARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CONNECTORARN_DESCRIPTOR.index -> builder.connectorArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

internal fun throwRegisterConnectorError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The call is copied with a response that carries the payload bytes, and that copy is handed
    // to each per-code exception deserializer.
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)
    // If the error details cannot be parsed, the cause is wrapped in a generic AppflowException
    // with metadata from wrappedCall and thrown, so the code mapping below is skipped.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = AppflowException("Failed to parse response as 'restJson1' error", ex)
        e.setAseErrorMetadata(wrappedCall.response)
        throw e
    }
    // Each listed error code has its own deserializer. An unlisted code, for example
    // "SomeNewError", falls back to a plain AppflowException that carries only the parsed message.
    val ex: AppflowException = when (errorDetails.code) {
        "ServiceQuotaExceededException" -> {
            ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        }
        "ThrottlingException" -> {
            ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        }
        "ConnectorAuthenticationException" -> {
            ConnectorAuthenticationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        }
        "AccessDeniedException" -> {
            AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        }
        "ConnectorServerException" -> {
            ConnectorServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        }
        "InternalServerException" -> {
            InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        }
        "ValidationException" -> {
            ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        }
        "ConflictException" -> {
            ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        }
        "ResourceNotFoundException" -> {
            ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        }
        else -> AppflowException(errorDetails.message)
    }
    // Metadata from the response and the parsed error details is attached to whichever exception
    // was chosen before it is thrown.
    ex.setAseErrorMetadata(response, errorDetails)
    throw ex
}
