/*
 * Turns the HTTP response of RegisterConnector into either a RegisterConnectorResponse or a thrown
 * exception. deserialize checks the status first, and a failed status goes to
 * throwRegisterConnectorError, which returns Nothing, so body parsing only happens for successful
 * responses. The error path reads the restJson1 error code, picks the deserializer for that code,
 * and attaches error metadata before throwing. The success path fills a builder from the
 * connectorArn field of the JSON body.
 */
package aws.sdk.kotlin.services.appflow.transform

import aws.sdk.kotlin.services.appflow.model.AppflowException
import aws.sdk.kotlin.services.appflow.model.RegisterConnectorResponse
import aws.sdk.kotlin.services.appflow.serde.AccessDeniedExceptionDeserializer
import aws.sdk.kotlin.services.appflow.serde.ConflictExceptionDeserializer
import aws.sdk.kotlin.services.appflow.serde.ConnectorAuthenticationExceptionDeserializer
import aws.sdk.kotlin.services.appflow.serde.InternalServerExceptionDeserializer
import aws.sdk.kotlin.services.appflow.serde.ResourceNotFoundExceptionDeserializer
import aws.sdk.kotlin.services.appflow.serde.ServiceQuotaExceededExceptionDeserializer
import aws.sdk.kotlin.services.appflow.serde.ThrottlingExceptionDeserializer
import aws.sdk.kotlin.services.appflow.serde.ValidationExceptionDeserializer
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

public class RegisterConnectorOperationDeserializer : HttpDeserializer.NonStreaming<RegisterConnectorResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): RegisterConnectorResponse {
        // A non-success status such as 404 or 500 never reaches the builder below, because the
        // error function always throws.
        if (!call.response.status.isSuccess()) {
            throwRegisterConnectorError(context, call, payload)
        }

        val builder = RegisterConnectorResponse.Builder()
        // When the payload is null, nothing is parsed and the builder keeps its defaults.
        payload?.let { deserializeRegisterConnectorOperationBody(builder, it) }

        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwRegisterConnectorError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The body stream was read once into payload; withPayload rebuilds the response around these
    // bytes so the per-code deserializers can read it again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error body cannot be parsed, the parse failure becomes the cause of a generic
    // AppflowException. That exception still gets metadata from the wrapped response, but with
    // null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val baseException = AppflowException("Failed to parse response as 'restJson1' error", ex)
        baseException.setAseErrorMetadata(wrappedResponse, null)
        throw baseException
    }

    // Matching is on the exact code string. For example, "ThrottlingException" selects the
    // throttling deserializer, which gets wrappedCall so it can read the body again. Any other
    // code, including a null one, falls back to a plain AppflowException carrying the parsed
    // message.
    val exception = when (errorDetails.code) {
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConnectorAuthenticationException" -> ConnectorAuthenticationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConnectorServerException" -> ConnectorServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> AppflowException(errorDetails.message)
    }
    // Metadata is attached on every branch, including the fallback, so each thrown exception
    // carries the response and the parsed error details.
    exception.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw exception
}

/**
 * Only connectorArn is copied into the builder. Unknown JSON keys are skipped, and a missing
 * connectorArn leaves that builder field unchanged.
 */
internal fun deserializeRegisterConnectorOperationBody(builder: RegisterConnectorResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // findNextFieldIndex returns this descriptor's index when it meets the JSON key
    // "connectorArn". The index comes from registering the descriptor with field() below.
    val CONNECTORARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("connectorArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONNECTORARN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CONNECTORARN_DESCRIPTOR.index -> builder.connectorArn = deserializeString()
                // Null marks the end of the JSON object and is the only exit from the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
