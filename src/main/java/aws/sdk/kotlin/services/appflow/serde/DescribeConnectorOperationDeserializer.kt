/*
 * Turns the HTTP response of a DescribeConnector call into either a DescribeConnectorResponse or a
 * thrown exception. deserialize checks the status first, and any non-success status goes to the
 * error function. That function's Nothing return type means the success path never runs after it.
 * On success, the JSON body, if there is one, is read field by field into a response builder, and
 * correctErrors runs before build. The error function parses the restJson1 error code, maps three
 * known codes to their own exception deserializers, and uses a generic AppflowException for any
 * other code.
 */
package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.AppflowException
import aws.sdk.kotlin.services.appflow.model.DescribeConnectorResponse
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

internal class DescribeConnectorOperationDeserializer : HttpDeserializer.NonStreaming<DescribeConnectorResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeConnectorResponse {
        val response = call.response
        val isError = !response.status.isSuccess()

        if (isError) {
            throwDescribeConnectorError(context, call, payload)
        }

        val builder = DescribeConnectorResponse.Builder()
        // A null payload leaves every builder field unset; the response is still built after
        // correctErrors.
        if (payload != null) {
            deserializeDescribeConnectorOperationBody(builder, payload)
        }

        builder.correctErrors()

        return builder.build()
    }
}

private fun throwDescribeConnectorError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The per-code deserializers and the error metadata get this wrapped call rather than the
    // original, so the response they see carries payload.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error cannot be parsed from the headers and payload, the call fails with a generic
    // AppflowException that holds the cause and has null error details in its metadata.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = AppflowException("Failed to parse response as 'restJson1' error", ex)
        e.setAseErrorMetadata(wrappedCall.response, null)
        throw e
    }

    // Example: a code of ResourceNotFoundException selects that exception's deserializer, while a
    // code not listed here, or a null code, falls to else.
    when (errorDetails.code) {
        "InternalServerException" -> {
            val e = InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
            e.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw e
        }

        "ValidationException" -> {
            val e = ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
            e.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw e
        }

        "ResourceNotFoundException" -> {
            val e = ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
            e.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw e
        }

        else -> {
            val e = AppflowException(errorDetails.message)
            e.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw e
        }
    }
}

private fun deserializeDescribeConnectorOperationBody(builder: DescribeConnectorResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CONNECTORCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("connectorConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONNECTORCONFIGURATION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex returns null at the end of the object; any key not in
            // OBJ_DESCRIPTOR is passed to skipValue, so unknown fields are ignored.
            when (findNextFieldIndex()) {
                // The nested struct is read by deserializeConnectorConfigurationDocument from the
                // same deserializer instance.
                CONNECTORCONFIGURATION_DESCRIPTOR.index -> builder.connectorConfiguration = deserializeConnectorConfigurationDocument(deserializer)

                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
