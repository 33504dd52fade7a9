/*
 * Turns a DescribeConnectorEntityRequest into a POST to /describe-connector-entity with a JSON
 * body built from the request's fields. serialize sets the method and path, then calls the private
 * body function. That function declares one field descriptor per JSON key, groups them into an
 * object descriptor, and writes each non-null request property under its key. The resulting bytes
 * become the request body, and Content-Type is set to application/json only when that body is not
 * Empty.
 */
package aws.sdk.kotlin.services.appflow.serde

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
import aws.smithy.kotlin.runtime.serde.serializeStruct

class DescribeConnectorEntityOperationSerializer : HttpSerializer.NonStreaming<DescribeConnectorEntityRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeConnectorEntityRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/describe-connector-entity"
        }
        // The body function never reads context, so the payload depends only on input.
        val payload = serializeDescribeConnectorEntityOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already on the builder instead of overwriting it.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

private fun serializeDescribeConnectorEntityOperationBody(context: ExecutionContext, input: DescribeConnectorEntityRequest): kotlin.ByteArray {
    val serializer = JsonSerializer()

    // Descriptors are local to this block and are rebuilt on each call; the string given to
    // JsonSerialName is the exact JSON key written.
    run {
        val APIVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("apiVersion"))
        val CONNECTORENTITYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("connectorEntityName"))
        val CONNECTORPROFILENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("connectorProfileName"))
        // Declared as an Enum kind, so the value written below is the enum's value property rather
        // than the object itself.
        val CONNECTORTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("connectorType"))

        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(APIVERSION_DESCRIPTOR)
            field(CONNECTORENTITYNAME_DESCRIPTOR)
            field(CONNECTORPROFILENAME_DESCRIPTOR)
            field(CONNECTORTYPE_DESCRIPTOR)
        }

        val objValue = input
        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            // A null property is skipped, so the key is left out of the JSON rather than written
            // as null; if all four are null, the struct has no fields.
            objValue.apiVersion?.let { field(APIVERSION_DESCRIPTOR, it) }
            objValue.connectorEntityName?.let { field(CONNECTORENTITYNAME_DESCRIPTOR, it) }
            objValue.connectorProfileName?.let { field(CONNECTORPROFILENAME_DESCRIPTOR, it) }
            objValue.connectorType?.let { field(CONNECTORTYPE_DESCRIPTOR, it.value) }
        }
    }

    return serializer.toByteArray()
}
