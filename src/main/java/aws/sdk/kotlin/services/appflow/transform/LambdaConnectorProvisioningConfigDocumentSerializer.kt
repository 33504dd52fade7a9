/*
 * Writes a LambdaConnectorProvisioningConfig as a JSON object with the single key lambdaArn
 * through the given Serializer. Because of the null check, a value with no lambdaArn is written as
 * an empty object {}, while a lambdaArn of "x" gives {"lambdaArn":"x"}.
 */
package aws.sdk.kotlin.services.appflow.transform

import aws.sdk.kotlin.services.appflow.model.LambdaConnectorProvisioningConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeLambdaConnectorProvisioningConfigDocument(serializer: Serializer, input: LambdaConnectorProvisioningConfig) {
    val LAMBDAARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("lambdaArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LAMBDAARN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.lambdaArn?.let { field(LAMBDAARN_DESCRIPTOR, it) }
    }
}
