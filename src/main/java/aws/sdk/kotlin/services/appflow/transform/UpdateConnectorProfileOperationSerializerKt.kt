package aws.sdk.kotlin.services.appflow.transform

import aws.sdk.kotlin.services.appflow.model.UpdateConnectorProfileRequest
import aws.sdk.kotlin.services.appflow.serde.serializeConnectorProfileConfigDocument
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

/**
 * The clientToken key is always written, so every request body carries an idempotency token.
 */
internal fun serializeUpdateConnectorProfileOperationBody(context: ExecutionContext, input: UpdateConnectorProfileRequest): ByteArray {
    val serializer = JsonSerializer()
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientToken"))
    val CONNECTIONMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("connectionMode"))
    val CONNECTORPROFILECONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("connectorProfileConfig"))
    val CONNECTORPROFILENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("connectorProfileName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTTOKEN_DESCRIPTOR)
        field(CONNECTIONMODE_DESCRIPTOR)
        field(CONNECTORPROFILECONFIG_DESCRIPTOR)
        field(CONNECTORPROFILENAME_DESCRIPTOR)
    }

    // Null optional fields are left out of the JSON entirely rather than written as null.
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // Without a client token, a generated idempotency token is sent instead
        input.clientToken?.let{field(CLIENTTOKEN_DESCRIPTOR, it)} ?: field(CLIENTTOKEN_DESCRIPTOR, context.idempotencyTokenProvider.generateToken())
        // The enum is sent as its wire string value, not its Kotlin name.
        input.connectionMode?.let{field(CONNECTIONMODE_DESCRIPTOR, it.value)}
        // The nested config object is written by its own document serializer.
        input.connectorProfileConfig?.let{field(CONNECTORPROFILECONFIG_DESCRIPTOR, it, ::serializeConnectorProfileConfigDocument)}
        input.connectorProfileName?.let{field(CONNECTORPROFILENAME_DESCRIPTOR, it)}
    }.endStruct()
    return serializer.toByteArray()
}
