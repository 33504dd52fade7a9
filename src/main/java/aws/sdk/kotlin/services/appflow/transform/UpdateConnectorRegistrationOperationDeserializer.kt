/*
 * Turns the HTTP response of the update-connector-registration call into either an
 * UpdateConnectorRegistrationResponse or a thrown exception. deserialize checks the status first
 * and hands any non-success response to throwUpdateConnectorRegistrationError, which never
 * returns. A success body goes to deserializeUpdateConnectorRegistrationOperationBody, which fills
 * the shared builder. The error path reads the restJson1 error code and passes the call to a
 * deserializer chosen by that code, then attaches error metadata before throwing.
 */
package aws.sdk.kotlin.services.appflow.transform

import aws.sdk.kotlin.services.appflow.model.AppflowException
import aws.sdk.kotlin.services.appflow.model.UpdateConnectorRegistrationResponse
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

internal class UpdateConnectorRegistrationOperationDeserializer : HttpDeserializer.NonStreaming<UpdateConnectorRegistrationResponse> {
    /**
     * Because the error function returns Nothing, a non-success status never reaches the builder;
     * a null payload on success leaves the builder empty, and it is still built.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateConnectorRegistrationResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwUpdateConnectorRegistrationError(context, call, payload)

        val builder = UpdateConnectorRegistrationResponse.Builder()
        payload?.let {
            deserializeUpdateConnectorRegistrationOperationBody(builder, it)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwUpdateConnectorRegistrationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The copied call carries the payload bytes passed in, so each error deserializer and the
    // metadata step below read that same body.
    val wrappedCall = call.copy(response = call.response.withPayload(payload))

    // If the error body can't be parsed, for example malformed JSON, a generic AppflowException
    // wrapping the cause is thrown instead, with response metadata but null error details.
    val parsedErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val exception = AppflowException("Failed to parse response as 'restJson1' error", ex)
            .also { it.setAseErrorMetadata(wrappedCall.response, null) }
        throw exception
    }

    // The parsed code picks the exception type; for example "ThrottlingException" goes to
    // ThrottlingExceptionDeserializer, and an unknown or absent code falls to the generic
    // exception carrying the parsed message.
    val exception = when (parsedErrorDetails.code) {
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConnectorAuthenticationException" -> ConnectorAuthenticationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConnectorServerException" -> ConnectorServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> AppflowException(parsedErrorDetails.message) // forward-compatible so fallback to generic service exception
    }
    // Metadata is attached in every branch, including the fallback, so each thrown exception
    // carries the response and the parsed code and message.
    exception.setAseErrorMetadata(wrappedCall.response, parsedErrorDetails)
    throw exception
}

/**
 * Descriptors are built on each call, and only connectorArn is recognised; the builder field is
 * set only if that key appears in the body.
 */
internal fun deserializeUpdateConnectorRegistrationOperationBody(builder: UpdateConnectorRegistrationResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CONNECTORARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("connectorArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONNECTORARN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex returns null at the end of the object, which ends the loop; any
            // unrecognised key gets skipValue, so extra fields in the body don't fail parsing.
            when (findNextFieldIndex()) {
                CONNECTORARN_DESCRIPTOR.index -> builder.connectorArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
