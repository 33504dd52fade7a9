/*
 * Reads one JSON object into SourceConnectorProperties; each key names a connector and holds that
 * connector's nested object. Unlike the other readers here, the field descriptors and
 * OBJ_DESCRIPTOR are private top-level values. They are built once when the file is first used and
 * then shared across calls, rather than rebuilt on each call. The loop matches each key's index
 * against the seven descriptors and hands the nested object to the matching connector reader with
 * the same deserializer. It ends with correctErrors and build.
 */
package aws.sdk.kotlin.services.appflow.transform

import aws.sdk.kotlin.services.appflow.model.SourceConnectorProperties
import aws.sdk.kotlin.services.appflow.serde.deserializeSapoDataSourcePropertiesDocument
import aws.sdk.kotlin.services.appflow.serde.deserializeServiceNowSourcePropertiesDocument
import aws.sdk.kotlin.services.appflow.serde.deserializeSlackSourcePropertiesDocument
import aws.sdk.kotlin.services.appflow.serde.deserializeVeevaSourcePropertiesDocument
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one JSON object into SourceConnectorProperties. Only the connectors listed below are read;
 * keys of the other connectors are skipped.
 */
fun deserializeSourceConnectorPropertiesDocument(deserializer: Deserializer): SourceConnectorProperties {
    val builder = SourceConnectorProperties.Builder()
    // Several connectors may appear in one object, and each sets its own builder property; a
    // connector named twice keeps the later reading.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                AMPLITUDE_DESCRIPTOR.index -> builder.amplitude = deserializeAmplitudeSourcePropertiesDocument(deserializer)
                CUSTOMCONNECTOR_DESCRIPTOR.index -> builder.customConnector = deserializeCustomConnectorSourcePropertiesDocument(deserializer)
                DATADOG_DESCRIPTOR.index -> builder.datadog = deserializeDatadogSourcePropertiesDocument(deserializer)
                SAPODATA_DESCRIPTOR.index -> builder.sapoData = deserializeSapoDataSourcePropertiesDocument(deserializer)
                SERVICENOW_DESCRIPTOR.index -> builder.serviceNow = deserializeServiceNowSourcePropertiesDocument(deserializer)
                SLACK_DESCRIPTOR.index -> builder.slack = deserializeSlackSourcePropertiesDocument(deserializer)
                VEEVA_DESCRIPTOR.index -> builder.veeva = deserializeVeevaSourcePropertiesDocument(deserializer)
                // A null index ends the object. Unknown keys have their values skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}

/**
 * The JSON keys are spelled as given here, such as "SAPOData" for the builder's sapoData property.
 */
private val AMPLITUDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Amplitude"))
private val CUSTOMCONNECTOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CustomConnector"))
private val DATADOG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Datadog"))
private val SAPODATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SAPOData"))
private val SERVICENOW_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ServiceNow"))
private val SLACK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Slack"))
private val VEEVA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Veeva"))
/**
 * Top-level initializers run in textual order, so this block has to stay below the seven
 * descriptors it registers; placed above them, it would read them before they are set.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(AMPLITUDE_DESCRIPTOR)
    field(CUSTOMCONNECTOR_DESCRIPTOR)
    field(DATADOG_DESCRIPTOR)
    field(SAPODATA_DESCRIPTOR)
    field(SERVICENOW_DESCRIPTOR)
    field(SLACK_DESCRIPTOR)
    field(VEEVA_DESCRIPTOR)
}
