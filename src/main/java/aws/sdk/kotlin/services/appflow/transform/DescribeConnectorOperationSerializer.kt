/*
 * Builds the HTTP request for the DescribeConnector call. serialize sets a POST to a fixed path
 * and takes its JSON body from serializeDescribeConnectorOperationBody, which writes only the
 * request members that are set.
 */
package aws.sdk.kotlin.services.appflow.transform

import aws.sdk.kotlin.services.appflow.model.DescribeConnectorRequest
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
import aws.smithy.kotlin.runtime.serde.serializeStruct

class DescribeConnectorOperationSerializer : HttpSerializer.NonStreaming<DescribeConnectorRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeConnectorRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is constant, and no input member goes into the URL or query.
        builder.url {
            path.encoded = "/describe-connector"
        }

        builder.body = HttpBody.fromBytes(serializeDescribeConnectorOperationBody(context, input))
        // Content-Type is added only when the body is not Empty, and setMissing keeps any value
        // already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializeDescribeConnectorOperationBody(context: ExecutionContext, input: DescribeConnectorRequest): ByteArray {
    val serializer = JsonSerializer()
    val CONNECTORLABEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("connectorLabel"))
    val CONNECTORTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("connectorType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONNECTORLABEL_DESCRIPTOR)
        field(CONNECTORTYPE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are left out, so a request with neither member set serializes to an empty
        // JSON object.
        input.connectorLabel?.let { field(CONNECTORLABEL_DESCRIPTOR, it) }
        // The enum is written as its value string.
        input.connectorType?.let { field(CONNECTORTYPE_DESCRIPTOR, it.value) }
    }
    return serializer.toByteArray()
}
