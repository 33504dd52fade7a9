/*
 * Writes a ConnectorProfileConfig as a JSON object whose two optional struct members are each
 * handed to their own document serializer.
 */
package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.ConnectorProfileConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

public fun serializeConnectorProfileConfigDocument(serializer: Serializer, input: ConnectorProfileConfig) {
    val CONNECTORPROFILECREDENTIALS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("connectorProfileCredentials"))
    val CONNECTORPROFILEPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("connectorProfileProperties"))
    // The object descriptor declares both JSON member names that the struct body below may write.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONNECTORPROFILECREDENTIALS_DESCRIPTOR)
        field(CONNECTORPROFILEPROPERTIES_DESCRIPTOR)
    }
    // A null member is skipped rather than written as null, so a config with both members null
    // becomes an empty object.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Properties are written before credentials, regardless of the order declared in the
        // descriptor.
        input.connectorProfileProperties?.let { field(CONNECTORPROFILEPROPERTIES_DESCRIPTOR, it, ::serializeConnectorProfilePropertiesDocument) }
        input.connectorProfileCredentials?.let { field(CONNECTORPROFILECREDENTIALS_DESCRIPTOR, it, ::serializeConnectorProfileCredentialsDocument) }
    }
}
