/*
 * Turns a DescribeConnectorRequest into a POST to /describe-connector with a JSON body. serialize
 * sets the method and path, then fills the body from the private body function. That function
 * writes connectorLabel and connectorType under those keys when they are non-null. Content-Type
 * application/json is added only when the resulting body is not Empty.
 */
package aws.sdk.kotlin.services.appflow.serde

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
        builder.url {
            path.encoded = "/describe-connector"
        }
        // context is forwarded but the body function never reads it, so the body depends only on
        // input.
        builder.body = HttpBody.fromBytes(serializeDescribeConnectorOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}

private fun serializeDescribeConnectorOperationBody(context: ExecutionContext, input: DescribeConnectorRequest): kotlin.ByteArray {
    val serializer = JsonSerializer()

    // Descriptors are rebuilt on each call; the JsonSerialName strings are the exact keys in the
    // output.
    run {
        val CONNECTORLABEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("connectorLabel"))
        val CONNECTORTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("connectorType"))

        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(CONNECTORLABEL_DESCRIPTOR)
            field(CONNECTORTYPE_DESCRIPTOR)
        }

        val objValue = input
        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            objValue.connectorLabel?.let { field(CONNECTORLABEL_DESCRIPTOR, it) }
            // connectorType is written as its value property, matching its Enum descriptor; a null
            // label or type is left out of the JSON object entirely.
            objValue.connectorType?.let { field(CONNECTORTYPE_DESCRIPTOR, it.value) }
        }
    }

    return serializer.toByteArray()
}
