/*
 * Builds the HTTP request for creating a connector profile. serialize sets a POST to a fixed path,
 * passes the execution context and request to serializeCreateConnectorProfileOperationBody, and
 * attaches the returned JSON bytes as the body. The body function declares one field descriptor
 * per request member, registers them in an object descriptor, then writes each non-null member
 * into a single JSON object. The context is read only to get an idempotency token when the request
 * has no client token.
 */
package aws.sdk.kotlin.services.appflow.transform

import aws.sdk.kotlin.services.appflow.model.CreateConnectorProfileRequest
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
import aws.smithy.kotlin.runtime.serde.serializeStruct

class CreateConnectorProfileOperationSerializer : HttpSerializer.NonStreaming<CreateConnectorProfileRequest> {
    /**
     * A new builder is created on each call, so nothing is shared between requests.
     */
    override fun serialize(context: ExecutionContext, input: CreateConnectorProfileRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The literal is assigned to the encoded form of the path, so it is used as written
            // without further percent-encoding.
            path.encoded = "/create-connector-profile"
        }
        builder.body = HttpBody.fromBytes(serializeCreateConnectorProfileOperationBody(context, input))
        // setMissing keeps any Content-Type already set and adds the JSON type only when absent.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

/**
 * Returns the bytes of one JSON object whose keys are the JsonSerialName values below. Null
 * request members are left out rather than written as JSON null.
 */
internal fun serializeCreateConnectorProfileOperationBody(context: ExecutionContext, input: CreateConnectorProfileRequest): ByteArray {
    val serializer = JsonSerializer()
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientToken"))
    val CONNECTIONMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("connectionMode"))
    val CONNECTORLABEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("connectorLabel"))
    val CONNECTORPROFILECONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("connectorProfileConfig"))
    val CONNECTORPROFILENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("connectorProfileName"))
    val CONNECTORTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("connectorType"))
    val KMSARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("kmsArn"))
    // Each field call in the struct block below passes one of these same descriptor instances,
    // which is how the serializer maps a value to its JSON key.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTTOKEN_DESCRIPTOR)
        field(CONNECTIONMODE_DESCRIPTOR)
        field(CONNECTORLABEL_DESCRIPTOR)
        field(CONNECTORPROFILECONFIG_DESCRIPTOR)
        field(CONNECTORPROFILENAME_DESCRIPTOR)
        field(CONNECTORTYPE_DESCRIPTOR)
        field(KMSARN_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Generate an idempotency token when the caller did not supply one
        input.clientToken?.let {
            field(CLIENTTOKEN_DESCRIPTOR, it)
        } ?: field(CLIENTTOKEN_DESCRIPTOR, context.idempotencyTokenProvider.generateToken())

        input.connectionMode?.let {
            // Enum members are written as their value string rather than the Kotlin constant name.
            field(CONNECTIONMODE_DESCRIPTOR, it.value)
        }

        input.connectorLabel?.let {
            field(CONNECTORLABEL_DESCRIPTOR, it)
        }

        input.connectorProfileConfig?.let {
            // The nested struct is written by serializeConnectorProfileConfigDocument, which fills
            // in the inner JSON object under this key.
            field(CONNECTORPROFILECONFIG_DESCRIPTOR, it, ::serializeConnectorProfileConfigDocument)
        }

        input.connectorProfileName?.let {
            field(CONNECTORPROFILENAME_DESCRIPTOR, it)
        }

        input.connectorType?.let {
            field(CONNECTORTYPE_DESCRIPTOR, it.value)
        }

        input.kmsArn?.let {
            field(KMSARN_DESCRIPTOR, it)
        }
    }

    // The bytes are taken only after serializeStruct has closed the object.
    return serializer.toByteArray()
}
