/*
 * Builds the HTTP request for DeleteConnectorProfile: a POST to the fixed path
 * /delete-connector-profile whose body is a JSON object produced by
 * serializeDeleteConnectorProfileOperationBody. Both request members, connectorProfileName and
 * forceDelete, travel in that body, with no path or query parameters.
 */
package aws.sdk.kotlin.services.appflow.transform

import aws.sdk.kotlin.services.appflow.model.DeleteConnectorProfileRequest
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

class DeleteConnectorProfileOperationSerializer : HttpSerializer.NonStreaming<DeleteConnectorProfileRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteConnectorProfileRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url { path.encoded = "/delete-connector-profile" }
        builder.body = HttpBody.fromBytes(serializeDeleteConnectorProfileOperationBody(context, input))

        // setMissing keeps any Content-Type already set; the JSON type is applied only when the
        // body is not Empty.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializeDeleteConnectorProfileOperationBody(context: ExecutionContext, input: DeleteConnectorProfileRequest): ByteArray {
    val serializer = JsonSerializer()
    // The JSON names given here are the keys written on the wire.
    val CONNECTORPROFILENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("connectorProfileName"))
    val FORCEDELETE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("forceDelete"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONNECTORPROFILENAME_DESCRIPTOR)
        field(FORCEDELETE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null name is omitted rather than written as null.
        input.connectorProfileName?.let { field(CONNECTORPROFILENAME_DESCRIPTOR, it) }
        // false is left out of the body; e.g. name "p" with forceDelete = true gives
        // {"connectorProfileName":"p","forceDelete":true}, while false gives only the name.
        if (input.forceDelete != false) {
            field(FORCEDELETE_DESCRIPTOR, input.forceDelete)
        }
    }
    return serializer.toByteArray()
}
