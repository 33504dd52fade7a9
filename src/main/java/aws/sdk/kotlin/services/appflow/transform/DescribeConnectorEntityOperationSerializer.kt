/*
 * Turns a DescribeConnectorEntityRequest into a JSON POST to the fixed path
 * "/describe-connector-entity". The serializer class sets the method, path and headers, and hands
 * the body to the top-level function below, which writes the request's four optional fields as one
 * JSON object.
 */
package aws.sdk.kotlin.services.appflow.transform

import aws.sdk.kotlin.services.appflow.model.DescribeConnectorEntityRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

class DescribeConnectorEntityOperationSerializer() : HttpSerializer.NonStreaming<DescribeConnectorEntityRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeConnectorEntityRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/describe-connector-entity"
        }
        val payload = serializeDescribeConnectorEntityOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The Content-Type header is added only for a non-Empty body, and setMissing leaves any
        // value already set on the builder unchanged.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializeDescribeConnectorEntityOperationBody(context: ExecutionContext, input: DescribeConnectorEntityRequest): ByteArray {
    val serializer = JsonSerializer()
    // The field descriptors are rebuilt on every call, and each JsonSerialName gives the key
    // written to the JSON.
    val API_VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("apiVersion"))
    val CONNECTOR_ENTITY_NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("connectorEntityName"))
    val CONNECTOR_PROFILE_NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("connectorProfileName"))
    val CONNECTOR_TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("connectorType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(API_VERSION_DESCRIPTOR)
        field(CONNECTOR_ENTITY_NAME_DESCRIPTOR)
        field(CONNECTOR_PROFILE_NAME_DESCRIPTOR)
        field(CONNECTOR_TYPE_DESCRIPTOR)
    }

    // Null properties are skipped, so only connectorEntityName set to "x" yields
    // {"connectorEntityName":"x"}. The enum connectorType is written as its value string.
    // endStruct closes the object before toByteArray reads the output.
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        input.apiVersion?.let { field(API_VERSION_DESCRIPTOR, it) }
        input.connectorEntityName?.let { field(CONNECTOR_ENTITY_NAME_DESCRIPTOR, it) }
        input.connectorProfileName?.let { field(CONNECTOR_PROFILE_NAME_DESCRIPTOR, it) }
        input.connectorType?.let { field(CONNECTOR_TYPE_DESCRIPTOR, it.value) }
        endStruct()
    }

    return serializer.toByteArray()
}
