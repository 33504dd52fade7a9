/*
 * Turns the HTTP response of a create-connector-profile call into either a
 * CreateConnectorProfileResponse or a thrown exception. On a success status, the body's JSON
 * object is read into a builder that receives only connectorProfileArn. On any other status,
 * throwCreateConnectorProfileError first parses the restJson1 error code and message from the
 * headers and body. It then picks a matching exception deserializer by code, falling back to a
 * generic AppflowException for unlisted codes. Both of its throw paths attach error metadata taken
 * from the wrapped response.
 */
package aws.sdk.kotlin.services.appflow.transform

import aws.sdk.kotlin.services.appflow.model.AppflowException
import aws.sdk.kotlin.services.appflow.model.CreateConnectorProfileResponse
import aws.sdk.kotlin.services.appflow.serde.ConflictExceptionDeserializer
import aws.sdk.kotlin.services.appflow.serde.ConnectorAuthenticationExceptionDeserializer
import aws.sdk.kotlin.services.appflow.serde.InternalServerExceptionDeserializer
import aws.sdk.kotlin.services.appflow.serde.ResourceNotFoundExceptionDeserializer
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

class CreateConnectorProfileOperationDeserializer : HttpDeserializer.NonStreaming<CreateConnectorProfileResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateConnectorProfileResponse {
        // Any non-success status goes to the error path before the body is parsed. The body is
        // parsed as a CreateConnectorProfileResponse only on success.
        if (!call.response.status.isSuccess()) throwCreateConnectorProfileError(context, call, payload)

        val builder = CreateConnectorProfileResponse.Builder()
        // A null payload skips parsing, leaving connectorProfileArn unset on the built response.
        payload?.let { deserializeCreateConnectorProfileOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * The return type Nothing means this function never returns normally, because every path ends in a
 * throw. That is what lets deserialize continue past its status check only on success.
 */
internal fun throwCreateConnectorProfileError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The error-code parse and the specific exception deserializer below both work from the same
    // bytes, the latter through wrappedCall.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error body cannot be parsed at all, the failure is wrapped in an AppflowException
    // carrying the original cause. That exception gets metadata but no error details, since none
    // were obtained.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw AppflowException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }
    // Codes are matched as exact strings. A code not listed here takes the generic branch, which
    // keeps only the parsed message.
    val ex = when (errorDetails.code) {
        "ConnectorAuthenticationException" -> ConnectorAuthenticationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> AppflowException(errorDetails.message)
    }
    // Metadata is attached here, after the chosen deserializer has built the exception, using the
    // details parsed above.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeCreateConnectorProfileOperationBody(builder: CreateConnectorProfileResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CONNECTORPROFILEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("connectorProfileArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONNECTORPROFILEARN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Unknown fields are skipped; a null index means the object has ended.
            when (findNextFieldIndex()) {
                CONNECTORPROFILEARN_DESCRIPTOR.index -> builder.connectorProfileArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
