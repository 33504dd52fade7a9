/*
 * Builds the HTTP request for DeleteConnectorProfile as a POST to /delete-connector-profile, with
 * a JSON body from serializeDeleteConnectorProfileOperationBody. The body function declares
 * descriptors for connectorProfileName and forceDelete, writes only the members that are non-null
 * and returns the serialized bytes.
 */
package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.DeleteConnectorProfileRequest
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

internal class DeleteConnectorProfileOperationSerializer : HttpSerializer.NonStreaming<DeleteConnectorProfileRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteConnectorProfileRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/delete-connector-profile"

        builder.body = HttpBody.fromBytes(serializeDeleteConnectorProfileOperationBody(context, input))
        // Content-Type is added only when there is a body, and setMissing keeps any value already
        // set on the builder.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializeDeleteConnectorProfileOperationBody(context: ExecutionContext, input: DeleteConnectorProfileRequest): ByteArray {
    val serializer = JsonSerializer()
    val CONNECTORPROFILENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("connectorProfileName"))
    // forceDelete is written as a JSON boolean, not as a string.
    val FORCEDELETE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("forceDelete"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONNECTORPROFILENAME_DESCRIPTOR)
        field(FORCEDELETE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are left out of the JSON, so for name "p1" and forceDelete null the body is
        // {"connectorProfileName":"p1"}.
        input.connectorProfileName?.let { field(CONNECTORPROFILENAME_DESCRIPTOR, it) }
        input.forceDelete?.let { field(FORCEDELETE_DESCRIPTOR, it) }
    }

    // The bytes are read only after serializeStruct has closed the object.
    return serializer.toByteArray()
}
