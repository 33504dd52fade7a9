/*
 * Reads the per-connector profile properties object, where each value is that connector's
 * properties struct. Each value is handed to a reader that consumes it from the shared
 * deserializer before the loop asks for the next key. The CustomConnector reader comes from the
 * transform package and the rest resolve in this package. Keys such as "Datadog" or "Redshift"
 * have no descriptor here, so they reach skipValue.
 */
package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.ConnectorProfileProperties
import aws.sdk.kotlin.services.appflow.transform.deserializeCustomConnectorProfilePropertiesDocument
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one JSON object keyed by connector name. Only the connectors listed here are read; the
 * keys of any other connector are skipped.
 */
internal fun deserializeConnectorProfilePropertiesDocument(deserializer: Deserializer): ConnectorProfileProperties {
    val builder = ConnectorProfileProperties.Builder()
    // Seven descriptors, one for each branch below; the wire key "SAPOData" fills the builder's
    // sapoData.
    val CUSTOMCONNECTOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CustomConnector"))
    val MARKETO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Marketo"))
    val SALESFORCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Salesforce"))
    val SAPODATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SAPOData"))
    val SERVICENOW_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ServiceNow"))
    val SLACK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Slack"))
    val ZENDESK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Zendesk"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CUSTOMCONNECTOR_DESCRIPTOR)
        field(MARKETO_DESCRIPTOR)
        field(SALESFORCE_DESCRIPTOR)
        field(SAPODATA_DESCRIPTOR)
        field(SERVICENOW_DESCRIPTOR)
        field(SLACK_DESCRIPTOR)
        field(ZENDESK_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // This reader must leave the deserializer just past the CustomConnector object so
                // the loop can continue.
                CUSTOMCONNECTOR_DESCRIPTOR.index -> builder.customConnector = deserializeCustomConnectorProfilePropertiesDocument(deserializer)
                MARKETO_DESCRIPTOR.index -> builder.marketo = deserializeMarketoConnectorProfilePropertiesDocument(deserializer)
                // The Salesforce reader is an extension on Deserializer rather than a function
                // taking it.
                SALESFORCE_DESCRIPTOR.index -> builder.salesforce = deserializer.deserializeSalesforceConnectorProfilePropertiesDocument()
                SAPODATA_DESCRIPTOR.index -> builder.sapoData = deserializeSapoDataConnectorProfilePropertiesDocument(deserializer)
                SERVICENOW_DESCRIPTOR.index -> builder.serviceNow = deserializeServiceNowConnectorProfilePropertiesDocument(deserializer)
                SLACK_DESCRIPTOR.index -> builder.slack = deserializeSlackConnectorProfilePropertiesDocument(deserializer)
                // A repeated key overwrites: a later Zendesk object replaces the one read earlier.
                ZENDESK_DESCRIPTOR.index -> builder.zendesk = deserializeZendeskConnectorProfilePropertiesDocument(deserializer)
                // A null index means the object has ended. Unknown keys are skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after every key has been read, on a builder holding whichever connectors were present.
    builder.correctErrors()
    return builder.build()
}
