/*
 * Writes a SourceFlowConfig as a JSON object. Five field descriptors fix the JSON key and value
 * kind of each property, and the object descriptor gathers them. serializeStruct then writes each
 * property that is not null under its key. The two nested structures are passed, with the same
 * serializer, to their own document serializers, so their objects are written inside this one.
 */
package aws.sdk.kotlin.services.appflow.transform

import aws.sdk.kotlin.services.appflow.model.SourceFlowConfig
import aws.sdk.kotlin.services.appflow.serde.serializeIncrementalPullConfigDocument
import aws.sdk.kotlin.services.appflow.serde.serializeSourceConnectorPropertiesDocument
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeSourceFlowConfigDocument(serializer: Serializer, input: SourceFlowConfig) {
    val APIVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("apiVersion"))
    val CONNECTORPROFILENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("connectorProfileName"))
    val CONNECTORTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("connectorType"))
    val INCREMENTALPULLCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("incrementalPullConfig"))
    val SOURCECONNECTORPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("sourceConnectorProperties"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APIVERSION_DESCRIPTOR)
        field(CONNECTORPROFILENAME_DESCRIPTOR)
        field(CONNECTORTYPE_DESCRIPTOR)
        field(INCREMENTALPULLCONFIG_DESCRIPTOR)
        field(SOURCECONNECTORPROPERTIES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property leaves its key out entirely rather than writing null, so a config
        // holding only connectorType Salesforce becomes {"connectorType": "Salesforce"}.
        input.apiVersion?.let { field(APIVERSION_DESCRIPTOR, it) }
        input.connectorProfileName?.let { field(CONNECTORPROFILENAME_DESCRIPTOR, it) }
        // The enum is sent as its value string, the form ConnectorType.fromValue reads back.
        input.connectorType?.let { field(CONNECTORTYPE_DESCRIPTOR, it.value) }
        // The function reference receives the serializer and the nested value and writes the value
        // as an object under incrementalPullConfig.
        input.incrementalPullConfig?.let { field(INCREMENTALPULLCONFIG_DESCRIPTOR, it, ::serializeIncrementalPullConfigDocument) }
        input.sourceConnectorProperties?.let { field(SOURCECONNECTORPROPERTIES_DESCRIPTOR, it, ::serializeSourceConnectorPropertiesDocument) }
    }
}
