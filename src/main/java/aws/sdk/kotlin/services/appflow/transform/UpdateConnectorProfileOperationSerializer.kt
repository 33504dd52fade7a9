/*
 * Builds the HTTP request for an update-connector-profile call: a POST to a fixed path whose body
 * is a JSON object built from the request's fields. The serializer class sets the method and path,
 * then gets the body bytes from the top-level function. That function declares one descriptor per
 * JSON key, writes each present field inside a single struct, and returns the encoded bytes.
 */
package aws.sdk.kotlin.services.appflow.transform

import aws.sdk.kotlin.services.appflow.model.UpdateConnectorProfileRequest
import aws.sdk.kotlin.services.appflow.serde.serializeConnectorProfileConfigDocument
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal class UpdateConnectorProfileOperationSerializer : HttpSerializer.NonStreaming<UpdateConnectorProfileRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateConnectorProfileRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/update-connector-profile"
        }
        builder.body = HttpBody.fromBytes(serializeUpdateConnectorProfileOperationBody(context, input))
        // setMissing keeps any Content-Type already on the builder, so only an unset header
        // becomes application/json.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}

internal fun serializeUpdateConnectorProfileOperationBody(context: ExecutionContext, input: UpdateConnectorProfileRequest): ByteArray {
    val serializer = JsonSerializer()
    // Each descriptor pairs a JSON key with its value kind, and all of them are rebuilt on every
    // call.
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientToken"))
    val CONNECTIONMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("connectionMode"))
    val CONNECTORPROFILECONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("connectorProfileConfig"))
    val CONNECTORPROFILENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("connectorProfileName"))
    // The object descriptor names the fields the struct may hold, and beginStruct needs it to open
    // the JSON object.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTTOKEN_DESCRIPTOR)
        field(CONNECTIONMODE_DESCRIPTOR)
        field(CONNECTORPROFILECONFIG_DESCRIPTOR)
        field(CONNECTORPROFILENAME_DESCRIPTOR)
    }

    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // Without a client token, a generated idempotency token is sent instead
        input.clientToken?.let{field(CLIENTTOKEN_DESCRIPTOR, it)} ?: field(CLIENTTOKEN_DESCRIPTOR, context.idempotencyTokenProvider.generateToken())
        // Null optional fields are skipped, so they are left out of the JSON rather than written
        // as null; the enum is sent as its value string.
        input.connectionMode?.let{field(CONNECTIONMODE_DESCRIPTOR, it.value)}
        // The nested config is handed to the shared document serializer, which writes it as a
        // nested JSON object under connectorProfileConfig.
        input.connectorProfileConfig?.let{field(CONNECTORPROFILECONFIG_DESCRIPTOR, it, ::serializeConnectorProfileConfigDocument)}
        input.connectorProfileName?.let{field(CONNECTORPROFILENAME_DESCRIPTOR, it)}
    }.endStruct()
    // The bytes are read only after endStruct has closed the object.
    return serializer.toByteArray()
}
