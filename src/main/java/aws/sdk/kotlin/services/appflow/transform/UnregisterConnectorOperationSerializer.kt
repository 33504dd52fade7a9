/*
 * Builds the HTTP request for UnregisterConnector: a POST to a fixed path with a JSON body holding
 * connectorLabel and forceDelete. serialize sets the method and path, gets the body bytes from
 * serializeUnregisterConnectorOperationBody, and marks a non-empty body as JSON.
 */
package aws.sdk.kotlin.services.appflow.transform

import aws.sdk.kotlin.services.appflow.model.UnregisterConnectorRequest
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

class UnregisterConnectorOperationSerializer : HttpSerializer.NonStreaming<UnregisterConnectorRequest> {
    override fun serialize(context: ExecutionContext, input: UnregisterConnectorRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url { path.encoded = "/unregister-connector" }
        val bodyContent = serializeUnregisterConnectorOperationBody(context, input)
        builder.body = HttpBody.fromBytes(bodyContent)
        // Content-Type is only added when there is a body, and setMissing keeps any Content-Type
        // already on the builder.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }

}

private fun serializeUnregisterConnectorOperationBody(context: ExecutionContext, input: UnregisterConnectorRequest): ByteArray {
    val serializer = JsonSerializer()
    // The JSON names here are the wire keys; for example, a label "abc" is written as
    // "connectorLabel":"abc".
    val CONNECTORLABEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("connectorLabel"))
    val FORCEDELETE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("forceDelete"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONNECTORLABEL_DESCRIPTOR)
        field(FORCEDELETE_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null label is left out of the body rather than written as JSON null.
        input.connectorLabel?.let { it1 -> field(CONNECTORLABEL_DESCRIPTOR, it1) }
        // Only a false value is skipped, so true produces "forceDelete":true while false leaves
        // the key out entirely.
        if (input.forceDelete != false) field(FORCEDELETE_DESCRIPTOR, input.forceDelete)
    }
    return serializer.toByteArray()
}
