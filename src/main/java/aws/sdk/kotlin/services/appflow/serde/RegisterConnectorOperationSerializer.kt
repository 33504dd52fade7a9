/*
 * Builds the HTTP request for RegisterConnector: a POST to /register-connector whose JSON body
 * comes from serializeRegisterConnectorOperationBody. The body function registers five field
 * descriptors in one object descriptor and writes each input property that is not null.
 * clientToken is the exception: it is always written, and is generated from the context's
 * idempotencyTokenProvider when the input has none. The Content-Type header is set only for a body
 * that is not HttpBody.Empty.
 */
package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.RegisterConnectorRequest
import aws.sdk.kotlin.services.appflow.transform.serializeConnectorProvisioningConfigDocument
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

internal class RegisterConnectorOperationSerializer : HttpSerializer.NonStreaming<RegisterConnectorRequest> {
    override fun serialize(context: ExecutionContext, input: RegisterConnectorRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/register-connector"
        }
        builder.body = HttpBody.fromBytes(serializeRegisterConnectorOperationBody(context, input))
        // setMissing keeps any Content-Type value already on the builder and adds application/json
        // only when none is present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializeRegisterConnectorOperationBody(
    context: ExecutionContext,
    input: RegisterConnectorRequest,
): ByteArray {
    val serializer = JsonSerializer()
    // Each descriptor pairs a serial kind with the JSON key it writes; OBJ_DESCRIPTOR groups all
    // five for serializeStruct.
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientToken"))
    val CONNECTORLABEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("connectorLabel"))
    val CONNECTORPROVISIONINGCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("connectorProvisioningConfig"))
    val CONNECTORPROVISIONINGTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("connectorProvisioningType"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTTOKEN_DESCRIPTOR)
        field(CONNECTORLABEL_DESCRIPTOR)
        field(CONNECTORPROVISIONINGCONFIG_DESCRIPTOR)
        field(CONNECTORPROVISIONINGTYPE_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // clientToken is written even when the input leaves it null, so it appears in every body
        // this function produces.
        val clientToken = input.clientToken
        if (clientToken != null) {
            field(CLIENTTOKEN_DESCRIPTOR, clientToken)
        } else {
            // No token given: generate one so the request stays idempotent
            field(CLIENTTOKEN_DESCRIPTOR, context.idempotencyTokenProvider.generateToken())
        }
        // Null optional fields are left out of the JSON entirely rather than written as null. The
        // provisioning config is written through serializeConnectorProvisioningConfigDocument, and
        // the provisioning type is written by its value.
        input.connectorLabel?.let { field(CONNECTORLABEL_DESCRIPTOR, it) }
        input.connectorProvisioningConfig?.let { field(CONNECTORPROVISIONINGCONFIG_DESCRIPTOR, it, ::serializeConnectorProvisioningConfigDocument) }
        input.connectorProvisioningType?.let { field(CONNECTORPROVISIONINGTYPE_DESCRIPTOR, it.value) }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
    }
    // The bytes returned here become the request body in serialize above.
    return serializer.toByteArray()
}
