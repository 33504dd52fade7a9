package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.DeleteConnectorProfileRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Serializes the request into JSON body bytes.
 */
internal fun serializeDeleteConnectorProfileOperationBody(context: ExecutionContext, input: DeleteConnectorProfileRequest): ByteArray {
    val serializer = JsonSerializer()
    val CONNECTORPROFILENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("connectorProfileName"))
    val FORCEDELETE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("forceDelete"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONNECTORPROFILENAME_DESCRIPTOR)
        field(FORCEDELETE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are left out of the JSON entirely rather than written as null, so an unset
        // forceDelete sends no key.
        input.connectorProfileName?.let { field(CONNECTORPROFILENAME_DESCRIPTOR, it) }
        input.forceDelete?.let { field(FORCEDELETE_DESCRIPTOR, it) }
    }

    return serializer.toByteArray()
}
