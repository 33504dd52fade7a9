/*
 * Writes a ConnectorProvisioningConfig as a JSON object whose only possible member is "lambda".
 * The nested value is passed to serializeLambdaConnectorProvisioningConfigDocument for writing.
 */
package aws.sdk.kotlin.services.appflow.transform

import aws.sdk.kotlin.services.appflow.model.ConnectorProvisioningConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeConnectorProvisioningConfigDocument(serializer: Serializer, input: ConnectorProvisioningConfig) {
    val LAMBDA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("lambda"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LAMBDA_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null lambda is left out entirely, so a config without one serializes as an empty
        // object.
        input.lambda?.let { field(LAMBDA_DESCRIPTOR, it, ::serializeLambdaConnectorProvisioningConfigDocument) }
    }
}
