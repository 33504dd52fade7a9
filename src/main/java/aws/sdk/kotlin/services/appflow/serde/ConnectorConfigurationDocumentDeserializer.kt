/*
 * Reads one connector configuration object, filling each builder property from its JSON key in
 * whatever order the keys arrive. Strings are read directly, connectorType goes through
 * ConnectorType.fromValue, and the nested authentication config, metadata and each runtime setting
 * are handed to their own readers on the same deserializer. Those readers must each consume
 * exactly their own value, or the next findNextFieldIndex call starts in the wrong place.
 * correctErrors runs only after the whole object has been read.
 */
package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.ConnectorConfiguration
import aws.sdk.kotlin.services.appflow.model.ConnectorRuntimeSetting
import aws.sdk.kotlin.services.appflow.model.ConnectorType
import aws.sdk.kotlin.services.appflow.transform.deserializeConnectorRuntimeSettingDocument
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeConnectorConfigurationDocument(deserializer: Deserializer): ConnectorConfiguration {
    val builder = ConnectorConfiguration.Builder()
    // Each descriptor gets its index when registered in OBJ_DESCRIPTOR, and the when branches
    // compare against those indexes.
    val AUTHENTICATIONCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("authenticationConfig"))
    val CONNECTORARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("connectorArn"))
    val CONNECTORLABEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("connectorLabel"))
    val CONNECTORMETADATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("connectorMetadata"))
    val CONNECTORRUNTIMESETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("connectorRuntimeSettings"))
    val CONNECTORTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("connectorType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUTHENTICATIONCONFIG_DESCRIPTOR)
        field(CONNECTORARN_DESCRIPTOR)
        field(CONNECTORLABEL_DESCRIPTOR)
        field(CONNECTORMETADATA_DESCRIPTOR)
        field(CONNECTORRUNTIMESETTINGS_DESCRIPTOR)
        field(CONNECTORTYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // This reader sits in this package and reads the nested object in place.
                AUTHENTICATIONCONFIG_DESCRIPTOR.index -> builder.authenticationConfig = deserializeAuthenticationConfigDocument(deserializer)
                CONNECTORARN_DESCRIPTOR.index -> builder.connectorArn = deserializeString()
                CONNECTORLABEL_DESCRIPTOR.index -> builder.connectorLabel = deserializeString()
                // Nested structs are read from the same deserializer at its current position.
                CONNECTORMETADATA_DESCRIPTOR.index -> builder.connectorMetadata = deserializeConnectorMetadataDocument(deserializer)
                // The list is rebuilt from scratch each time the key appears and replaces any
                // earlier value; an empty array gives an empty list.
                CONNECTORRUNTIMESETTINGS_DESCRIPTOR.index -> builder.connectorRuntimeSettings = deserializer.deserializeList(CONNECTORRUNTIMESETTINGS_DESCRIPTOR) {
                    val col0 = mutableListOf<ConnectorRuntimeSetting>()
                    while (hasNextElement()) {
                        // For example, an array holding one object and then a null throws at the
                        // second element, so the whole response fails instead of keeping the first
                        // setting.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'connectorRuntimeSettings'.")
                        // This element reader is imported from the transform package rather than
                        // found in this one.
                        val el0 = deserializeConnectorRuntimeSettingDocument(deserializer)
                        col0.add(el0)
                    }
                    col0
                }
                // The raw JSON string is read first and then passed to ConnectorType.fromValue to
                // obtain the enum value.
                CONNECTORTYPE_DESCRIPTOR.index -> builder.connectorType = ConnectorType.fromValue(deserializeString())
                // A null index means the object has ended. Unknown keys are skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs once, after every present key has been read.
    builder.correctErrors()
    return builder.build()
}
