/*
 * Builds the HTTP request for the reset-connector-metadata-cache operation. serialize fixes the
 * method and path, then calls serializeResetConnectorMetadataCacheOperationBody. That function
 * writes the request's five optional fields as one JSON object, and the resulting bytes become the
 * body. Nothing from the input goes into the path, query or headers.
 */
package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.ResetConnectorMetadataCacheRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class ResetConnectorMetadataCacheOperationSerializer : HttpSerializer.NonStreaming<ResetConnectorMetadataCacheRequest> {
    override fun serialize(context: ExecutionContext, input: ResetConnectorMetadataCacheRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        // The path is a constant set in already-encoded form, so no input value is substituted
        // into it.
        builder.url.path.encoded = "/reset-connector-metadata-cache"
        val payload = serializeResetConnectorMetadataCacheOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing leaves a Content-Type already on the builder untouched, and the header is
        // considered only when the body isn't HttpBody.Empty.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")

        return builder
    }
}

fun serializeResetConnectorMetadataCacheOperationBody(context: ExecutionContext, input: ResetConnectorMetadataCacheRequest): ByteArray {
    val serializer = JsonSerializer()
    // Each descriptor pairs a wire kind with the JSON key written for that field. connectorType's
    // kind is Enum, yet its value is written as a string.
    val APIVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("apiVersion"))
    val CONNECTORENTITYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("connectorEntityName"))
    val CONNECTORPROFILENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("connectorProfileName"))
    val CONNECTORTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("connectorType"))
    val ENTITIESPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("entitiesPath"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APIVERSION_DESCRIPTOR)
        field(CONNECTORENTITYNAME_DESCRIPTOR)
        field(CONNECTORPROFILENAME_DESCRIPTOR)
        field(CONNECTORTYPE_DESCRIPTOR)
        field(ENTITIESPATH_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are left out rather than written as null. With only connectorProfileName
        // set to "p", the object holds just the connectorProfileName key with value "p".
        input.apiVersion?.let { field(APIVERSION_DESCRIPTOR, it) }
        input.connectorEntityName?.let { field(CONNECTORENTITYNAME_DESCRIPTOR, it) }
        input.connectorProfileName?.let { field(CONNECTORPROFILENAME_DESCRIPTOR, it) }
        // The enum goes out as its value string.
        input.connectorType?.let { field(CONNECTORTYPE_DESCRIPTOR, it.value) }
        input.entitiesPath?.let { field(ENTITIESPATH_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
