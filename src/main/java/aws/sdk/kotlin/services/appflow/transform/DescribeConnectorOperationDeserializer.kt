/*
 * Turns the HTTP response of the DescribeConnector call into a DescribeConnectorResponse, or into
 * a thrown exception. deserialize checks the status first. On failure it hands off to
 * throwDescribeConnectorError, which parses the restJson1 error code and picks a modeled
 * exception. On success it feeds the payload to deserializeDescribeConnectorOperationBody, which
 * fills the builder's connectorConfiguration before the builder is corrected and built.
 */
package aws.sdk.kotlin.services.appflow.transform

import aws.sdk.kotlin.services.appflow.model.AppflowException
import aws.sdk.kotlin.services.appflow.model.DescribeConnectorResponse
import aws.sdk.kotlin.services.appflow.serde.InternalServerExceptionDeserializer
import aws.sdk.kotlin.services.appflow.serde.ResourceNotFoundExceptionDeserializer
import aws.sdk.kotlin.services.appflow.serde.ValidationExceptionDeserializer
import aws.sdk.kotlin.services.appflow.serde.deserializeConnectorConfigurationDocument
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
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class DescribeConnectorOperationDeserializer : HttpDeserializer.NonStreaming<DescribeConnectorResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeConnectorResponse {
        val response = call.response
        // throwDescribeConnectorError returns Nothing, so a non-success status never reaches the
        // body parsing below.
        if (!response.status.isSuccess()) throwDescribeConnectorError(context, call, payload)

        val builder = DescribeConnectorResponse.Builder()

        // A null payload skips parsing, so connectorConfiguration stays unset in the built
        // response.
        payload?.let { deserializeDescribeConnectorOperationBody(builder, it) }

        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwDescribeConnectorError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rewrapped with the payload already read, so the exception deserializers and
    // the metadata step can see the body again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error headers or body cannot be parsed, the failure is rethrown as an
    // AppflowException that carries response metadata but no parsed error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw AppflowException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // Codes are matched exactly. Any other code, such as one with no modeled type, yields a plain
    // AppflowException with the parsed message.
    val ex = when (errorDetails.code) {
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> AppflowException(errorDetails.message)
    }
    // Metadata is attached in every branch, modeled or not, before the throw.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeDescribeConnectorOperationBody(builder: DescribeConnectorResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CONNECTORCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("connectorConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONNECTORCONFIGURATION_DESCRIPTOR)
    }
    val result = deserializer.deserializeStruct(OBJ_DESCRIPTOR)

    // Reads fields until findNextFieldIndex returns null at the end of the object. Keys other than
    // connectorConfiguration are skipped rather than failing the parse.
    loop@while (true) {
        when (result.findNextFieldIndex()) {
            CONNECTORCONFIGURATION_DESCRIPTOR.index -> builder.connectorConfiguration = deserializeConnectorConfigurationDocument(deserializer)
            null -> break@loop
            else -> result.skipValue()
        }
    }
}
