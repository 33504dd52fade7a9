/*
 * Converts a ListConnectors HTTP response into a ListConnectorsResponse or a thrown Appflow
 * exception. deserialize checks the status and sends failures to throwListConnectorsError.
 * Successes go to deserializeListConnectorsOperationBody, which fills a builder from the JSON body
 * before correctErrors and build run. Error mapping knows only two modeled codes, and every other
 * code becomes a generic AppflowException.
 */
package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.AppflowException
import aws.sdk.kotlin.services.appflow.model.ConnectorDetail
import aws.sdk.kotlin.services.appflow.model.ListConnectorsResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class ListConnectorsOperationDeserializer : HttpDeserializer.NonStreaming<ListConnectorsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListConnectorsResponse {
        // throwListConnectorsError returns Nothing, so a non-success status never reaches the
        // builder.
        if (!call.response.status.isSuccess()) throwListConnectorsError(context, call, payload)
        val builder = ListConnectorsResponse.Builder()
        // With no payload, the response is built without connectors or a token.
        if (payload != null) deserializeListConnectorsOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
internal fun throwListConnectorsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // The same wrapped response goes to both modeled deserializers and to setAseErrorMetadata.
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // If the error body cannot be parsed, the thrown AppflowException keeps the parse failure
        // as its cause and gets metadata without error details.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw AppflowException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // A code such as ResourceNotFoundException is not mapped here and ends up as a plain
    // AppflowException with the parsed message.
    val ex = when (errorDetails.code) {
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> {
            AppflowException(errorDetails.message)
        }
    }
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
internal fun deserializeListConnectorsOperationBody(builder: ListConnectorsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CONNECTORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("connectors"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONNECTORS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    // Fields are read in any order until findNextFieldIndex returns null; unrecognized fields are
    // skipped and a repeated field overwrites the earlier one.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Example: {"connectors":[{...},{...},{...}],"nextToken":"t"} gives three
                // ConnectorDetail entries in body order and nextToken t; an empty array gives an
                // empty list.
                CONNECTORS_DESCRIPTOR.index -> builder.connectors = deserializer.deserializeList(CONNECTORS_DESCRIPTOR) {
                    val col0 = mutableListOf<ConnectorDetail>()
                    while (hasNextElement()) {
                        // A JSON null element throws instead of being dropped, so the list never
                        // holds nulls.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'connectors'.")
                        val el0 = deserializeConnectorDetailDocument(deserializer)
                        col0.add(el0)
                    }
                    col0
                }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
