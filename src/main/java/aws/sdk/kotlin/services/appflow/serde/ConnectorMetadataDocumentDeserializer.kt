/*
 * Reads per-connector metadata where each value is that connector's metadata struct. This function
 * owns the key loop and matches keys by descriptor index. Each nested reader takes over the shared
 * deserializer for one value and must hand it back just past that value. Only seven connector keys
 * are recognised.
 */
package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.ConnectorMetadata
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one JSON object keyed by connector name. Each recognised key fills its own builder
 * property through that connector's metadata deserializer.
 */
internal fun deserializeConnectorMetadataDocument(deserializer: Deserializer): ConnectorMetadata {
    val builder = ConnectorMetadata.Builder()
    // The wire keys are capitalised connector names, and "SAPOData" fills sapoData.
    val DATADOG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Datadog"))
    val HONEYCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Honeycode"))
    val REDSHIFT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Redshift"))
    val SAPODATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SAPOData"))
    val SERVICENOW_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ServiceNow"))
    val SLACK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Slack"))
    val VEEVA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Veeva"))
    // Registration order here sets each descriptor's index; keys are matched by name, so their
    // order in the JSON does not matter.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATADOG_DESCRIPTOR)
        field(HONEYCODE_DESCRIPTOR)
        field(REDSHIFT_DESCRIPTOR)
        field(SAPODATA_DESCRIPTOR)
        field(SERVICENOW_DESCRIPTOR)
        field(SLACK_DESCRIPTOR)
        field(VEEVA_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Each nested reader must stop right after its own object, or the next
                // findNextFieldIndex call would start in the wrong place.
                DATADOG_DESCRIPTOR.index -> builder.datadog = deserializeDatadogMetadataDocument(deserializer)
                HONEYCODE_DESCRIPTOR.index -> builder.honeycode = deserializeHoneycodeMetadataDocument(deserializer)
                REDSHIFT_DESCRIPTOR.index -> builder.redshift = deserializeRedshiftMetadataDocument(deserializer)
                SAPODATA_DESCRIPTOR.index -> builder.sapoData = deserializeSapoDataMetadataDocument(deserializer)
                SERVICENOW_DESCRIPTOR.index -> builder.serviceNow = deserializeServiceNowMetadataDocument(deserializer)
                SLACK_DESCRIPTOR.index -> builder.slack = deserializeSlackMetadataDocument(deserializer)
                VEEVA_DESCRIPTOR.index -> builder.veeva = deserializeVeevaMetadataDocument(deserializer)
                // A null index means the object has ended. Keys for other connectors are skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // An empty object leaves every connector property at its builder default when correctErrors
    // and build run.
    builder.correctErrors()
    return builder.build()
}
