/*
 * Writes a DestinationFlowConfig as a JSON object through the given Serializer. apiVersion and
 * connectorProfileName are written as strings, and connectorType as its enum value string.
 * destinationConnectorProperties becomes a nested object produced by
 * serializeDestinationConnectorPropertiesDocument. Each property is written only when it is
 * non-null, in the order of the calls below.
 */
package aws.sdk.kotlin.services.appflow.transform

import aws.sdk.kotlin.services.appflow.model.DestinationFlowConfig
import aws.sdk.kotlin.services.appflow.serde.serializeDestinationConnectorPropertiesDocument
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDestinationFlowConfigDocument(serializer: Serializer, input: DestinationFlowConfig) {
    val APIVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("apiVersion"))
    val CONNECTORPROFILENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("connectorProfileName"))
    val CONNECTORTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("connectorType"))
    val DESTINATIONCONNECTORPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("destinationConnectorProperties"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APIVERSION_DESCRIPTOR)
        field(CONNECTORPROFILENAME_DESCRIPTOR)
        field(CONNECTORTYPE_DESCRIPTOR)
        field(DESTINATIONCONNECTORPROPERTIES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.apiVersion?.let { field(APIVERSION_DESCRIPTOR, it) }
        input.connectorProfileName?.let { field(CONNECTORPROFILENAME_DESCRIPTOR, it) }
        // The enum is written through its value property, so the JSON member holds a plain string.
        input.connectorType?.let { field(CONNECTORTYPE_DESCRIPTOR, it.value) }
        // The function reference lets the nested serializer write the inner object under the
        // destinationConnectorProperties key, and a null value leaves the key out entirely.
        input.destinationConnectorProperties?.let { field(DESTINATIONCONNECTORPROPERTIES_DESCRIPTOR, it, ::serializeDestinationConnectorPropertiesDocument) }
    }
}
