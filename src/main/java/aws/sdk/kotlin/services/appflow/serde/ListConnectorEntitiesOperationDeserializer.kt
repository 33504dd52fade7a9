/*
 * Converts a ListConnectorEntities HTTP response into either a ListConnectorEntitiesResponse or a
 * thrown Appflow exception. The class checks the status first. Failures go to
 * throwListConnectorEntitiesError, which reads the error code and picks one of five modeled
 * exception deserializers. Successes go to deserializeListConnectorEntitiesOperationBody, which
 * fills a builder from the JSON body. The builder is the only state passed between steps, and
 * correctErrors runs on it after the body is read and before build.
 */
package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.AppflowException
import aws.sdk.kotlin.services.appflow.model.ConnectorEntity
import aws.sdk.kotlin.services.appflow.model.ListConnectorEntitiesResponse
import aws.sdk.kotlin.services.appflow.transform.ConnectorServerExceptionDeserializer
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
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Turns a ListConnectorEntities HTTP response into a response object, or throws a service exception
 * for non-success statuses.
 */
class ListConnectorEntitiesOperationDeserializer : HttpDeserializer.NonStreaming<ListConnectorEntitiesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListConnectorEntitiesResponse {
        // throwListConnectorEntitiesError returns Nothing, so a non-success status never reaches
        // the builder; for example, a 404 goes straight to error mapping.
        if (!call.response.status.isSuccess()) throwListConnectorEntitiesError(context, call, payload)
        val builder = ListConnectorEntitiesResponse.Builder()
        // A null payload is not an error: the builder stays empty, and a response with no map and
        // no token is still built.
        if (payload != null) deserializeListConnectorEntitiesOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
internal fun throwListConnectorEntitiesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // The call is copied with the payload-wrapped response, so each error deserializer below and
    // setAseErrorMetadata receive that same wrapped response rather than the original.
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // Reads the error code and message from the headers and body; any failure here is rethrown
        // as a generic AppflowException that keeps the parse error as its cause and gets metadata
        // without error details.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw AppflowException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Codes are matched exactly, and any code outside these five falls to a generic
    // AppflowException carrying only the message.
    val ex = when (errorDetails.code) {
        "ConnectorAuthenticationException" -> ConnectorAuthenticationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConnectorServerException" -> ConnectorServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> {
            AppflowException(errorDetails.message)
        }
    }
    // Metadata is attached after selection, so modeled and generic exceptions carry the same
    // response and error details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
internal fun deserializeListConnectorEntitiesOperationBody(builder: ListConnectorEntitiesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CONNECTORENTITYMAP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("connectorEntityMap"))
    // This descriptor has no JSON name because it only describes each map value, which is a list
    // of entities.
    val CONNECTORENTITYMAP_VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONNECTORENTITYMAP_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    // Reads object fields in whatever order the body gives them until findNextFieldIndex returns
    // null; unknown names are skipped, and a repeated field overwrites the earlier value.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Example: {"connectorEntityMap":{"A":[{...},{...}]},"nextToken":"t"} yields a map
                // whose key A holds two entities, plus nextToken t.
                CONNECTORENTITYMAP_DESCRIPTOR.index -> builder.connectorEntityMap = deserializer.deserializeMap(CONNECTORENTITYMAP_DESCRIPTOR) {
                    val map0 = mutableMapOf<String, List<ConnectorEntity>>()
                    while (hasNextEntry()) {
                        val key0 = key()
                        // A JSON null map value throws rather than storing a null or empty list.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'connectorEntityMap'.")
                        val value0 = deserializer.deserializeList(CONNECTORENTITYMAP_VALUE_DESCRIPTOR) {
                            val col1 = mutableListOf<ConnectorEntity>()
                            while (hasNextElement()) {
                                // A null element inside an entity list also aborts the whole
                                // parse, so no list ever holds nulls.
                                if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'connectorEntityMap'.")
                                val el1 = deserializeConnectorEntityDocument(deserializer)
                                col1.add(el1)
                            }
                            col1
                        }
                        // put replaces existing entries, so with a duplicate key the last list
                        // read wins.
                        map0.put(key0, value0)
                    }
                    map0
                }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
