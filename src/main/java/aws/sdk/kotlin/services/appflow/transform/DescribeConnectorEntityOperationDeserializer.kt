/*
 * Turns the HTTP response of a connector entity describe call into a
 * DescribeConnectorEntityResponse or a thrown exception. On success, the JSON payload, if present,
 * is read by deserializeDescribeConnectorEntityOperationBody into the builder's
 * connectorEntityFields. On a non-success status, throwDescribeConnectorEntityError parses the
 * restJson1 error details and maps five codes to their exception deserializers, using a generic
 * exception for other codes. Each list element is passed to
 * deserializeConnectorEntityFieldDocument on the same deserializer, which reads that element from
 * the shared stream.
 */
package aws.sdk.kotlin.services.appflow.transform

import aws.sdk.kotlin.services.appflow.model.AppflowException
import aws.sdk.kotlin.services.appflow.model.ConnectorEntityField
import aws.sdk.kotlin.services.appflow.model.DescribeConnectorEntityResponse
import aws.sdk.kotlin.services.appflow.serde.ConnectorAuthenticationExceptionDeserializer
import aws.sdk.kotlin.services.appflow.serde.InternalServerExceptionDeserializer
import aws.sdk.kotlin.services.appflow.serde.ResourceNotFoundExceptionDeserializer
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
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class DescribeConnectorEntityOperationDeserializer : HttpDeserializer.NonStreaming<DescribeConnectorEntityResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeConnectorEntityResponse {
        // throwDescribeConnectorEntityError returns Nothing, so building happens only for a
        // success status.
        if (!call.response.status.isSuccess()) throwDescribeConnectorEntityError(context, call, payload)
        val builder = DescribeConnectorEntityResponse.Builder()
        // The body is deserialized only when there is a payload; otherwise the builder keeps
        // its defaults.
        payload
            ?.let {
                deserializeDescribeConnectorEntityOperationBody(builder, it)
            }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwDescribeConnectorEntityError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The already-read payload is attached to copies of the response and call so the exception
    // deserializers and the metadata step can read the body.
    val responseWithPayload = call.response.withPayload(payload)
    val callWithPayload = call.copy(response = responseWithPayload)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // On a parse failure, metadata is set with null details inside also, before the generic
        // exception leaves the function.
        throw AppflowException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, responseWithPayload, null)
        }
    }

    // pick the modeled exception by error code, falling back to the generic service exception
    val ex = when (errorDetails.code) {
        "ConnectorAuthenticationException" -> ConnectorAuthenticationExceptionDeserializer().deserialize(context, callWithPayload, payload)
        "ConnectorServerException" -> ConnectorServerExceptionDeserializer().deserialize(context, callWithPayload, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, callWithPayload, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, callWithPayload, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, callWithPayload, payload)
        else -> AppflowException(errorDetails.message)
    }

    // The chosen exception gets metadata from both the response and the parsed error details.
    setAseErrorMetadata(ex, responseWithPayload, errorDetails)
    throw ex
}

/**
 * Reads one JSON object and fills the builder, recognizing only the connectorEntityFields key.
 */
internal fun deserializeDescribeConnectorEntityOperationBody(builder: DescribeConnectorEntityResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CONNECTORENTITYFIELDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("connectorEntityFields"))
    // The object descriptor holds this single field, and the index it gives the field is what
    // findNextFieldIndex returns when that key is read.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONNECTORENTITYFIELDS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends only when findNextFieldIndex returns null, which marks the end of the
        // object.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Each time the key is read, the builder's field is assigned a new list, so if the
                // key appears twice the later list is the one kept.
                CONNECTORENTITYFIELDS_DESCRIPTOR.index -> builder.connectorEntityFields =
                    deserializer.deserializeList(CONNECTORENTITYFIELDS_DESCRIPTOR) {
                        val col0 = mutableListOf<ConnectorEntityField>()
                        while (hasNextElement()) {
                            // A null element is consumed and skipped, so [a, null, b] yields a
                            // list of two entries.
                            val el0 = if (nextHasValue()) { deserializeConnectorEntityFieldDocument(deserializer) } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        // This list is the lambda's result and becomes the value that
                        // deserializeList returns.
                        col0
                    }
                null -> break@loop
                // unknown fields are ignored
                else -> skipValue()
            }
        }
    }
}
