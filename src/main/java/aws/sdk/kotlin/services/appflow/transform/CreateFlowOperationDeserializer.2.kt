package aws.sdk.kotlin.services.appflow.transform

import aws.sdk.kotlin.services.appflow.model.AppflowException
import aws.sdk.kotlin.services.appflow.model.CreateFlowResponse
import aws.sdk.kotlin.services.appflow.model.FlowStatus
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class CreateFlowOperationDeserializer : HttpDeserialize<CreateFlowResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): CreateFlowResponse {
        // Any non-success status ends here, because throwCreateFlowError always throws and never
        // returns.
        if (!call.response.status.isSuccess()) throwCreateFlowError(context, call)
        val builder = CreateFlowResponse.Builder()
        val payload = call.response.body.readAll()
        // With no body, the response is still built, with flowArn and flowStatus left unset.
        if (payload != null) {
            deserializeCreateFlowOperationBody(builder, payload)
        }
        return builder.build()
    }
}

@Suppress("NAME_SHADOWING")
private suspend fun throwCreateFlowError(context: ExecutionContext, call: HttpCall): Nothing {
    val payload = call.response.body.readAll()
    // The body is read once here, and the per-error deserializers get wrappedCall, whose response
    // carries these same bytes.
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val ex = AppflowException("Failed to parse response as 'restJson1' error", ex)
        ex.setAseErrorMetadata(wrappedCall.response, null)
        throw ex
    }

    // Error codes not listed fall back to a plain AppflowException that carries the service
    // message.
    val ex = when (errorDetails.code) {
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall)
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall)
        "ConnectorAuthenticationException" -> ConnectorAuthenticationExceptionDeserializer().deserialize(context, wrappedCall)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall)
        "ConnectorServerException" -> ConnectorServerExceptionDeserializer().deserialize(context, wrappedCall)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall)
        else -> AppflowException(errorDetails.message)
    }
    // Every mapped exception gets metadata from the response and the parsed error details.
    ex.setAseErrorMetadata(response, errorDetails)
    throw ex
}

private fun deserializeCreateFlowOperationBody(builder: CreateFlowResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val FLOWARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("flowArn"))
    val FLOWSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("flowStatus"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FLOWARN_DESCRIPTOR)
        field(FLOWSTATUS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads fields until findNextFieldIndex returns null. Unknown fields are skipped, so extra
        // keys in the body do not fail parsing.
        loop@while(true) {
            when(findNextFieldIndex()) {
                FLOWARN_DESCRIPTOR.index -> builder.flowArn = deserializeString()
                // The status arrives as a JSON string and is mapped through FlowStatus.fromValue.
                FLOWSTATUS_DESCRIPTOR.index -> builder.flowStatus = deserializeString().let { FlowStatus.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
