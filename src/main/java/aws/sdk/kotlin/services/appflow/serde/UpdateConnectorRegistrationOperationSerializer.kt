/*
 * Builds the JSON request body for updating a connector registration from an
 * UpdateConnectorRegistrationRequest. Field descriptors map each request property to its JSON key,
 * and the object descriptor groups them. The properties are written between beginStruct and
 * endStruct, and the serializer's bytes are then returned. The context is only used to generate a
 * client token when the request has none.
 */
package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.UpdateConnectorRegistrationRequest
import aws.sdk.kotlin.services.appflow.transform.serializeConnectorProvisioningConfigDocument
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeUpdateConnectorRegistrationOperationBody(context: ExecutionContext, input: UpdateConnectorRegistrationRequest): kotlin.ByteArray {
    val serializer = JsonSerializer()
    
    run {
        // The JSON names in these descriptors are the exact keys the service receives, so renaming
        // one changes the wire format; they are rebuilt on every call inside this run block.
        val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientToken"))
        val CONNECTORLABEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("connectorLabel"))
        val CONNECTORPROVISIONINGCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("connectorProvisioningConfig"))
        val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(CLIENTTOKEN_DESCRIPTOR)
            field(CONNECTORLABEL_DESCRIPTOR)
            field(CONNECTORPROVISIONINGCONFIG_DESCRIPTOR)
            field(DESCRIPTION_DESCRIPTOR)
        }
        
        // Apart from clientToken, a null property is left out of the object rather than written as
        // null. For example, a request that sets only connectorLabel yields an object with a
        // generated clientToken and a connectorLabel.
        serializer.beginStruct(OBJ_DESCRIPTOR)
            .apply {
                // A missing client token is replaced by a generated idempotency token
                input.clientToken?.let { field(CLIENTTOKEN_DESCRIPTOR, it) }
                    ?: run { field(CLIENTTOKEN_DESCRIPTOR, context.idempotencyTokenProvider.generateToken()) }
                input.connectorLabel?.let { field(CONNECTORLABEL_DESCRIPTOR, it) }
                // The nested provisioning config is written as a child struct under its key by the
                // document serializer passed in as a function reference.
                input.connectorProvisioningConfig?.let { field(CONNECTORPROVISIONINGCONFIG_DESCRIPTOR, it, ::serializeConnectorProvisioningConfigDocument) }
                input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
            }
            .endStruct()
    }
    // The bytes are taken only after endStruct has closed the object, so the returned body is a
    // complete JSON object.
    return serializer.toByteArray()
}
