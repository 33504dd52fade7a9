/*
 * Writes ConnectorProfileProperties as a JSON object with one key for each connector that is set,
 * each value produced by the function reference passed to field. Nine connector members are
 * covered, written in the order of the let calls. The set differs from the credentials writer:
 * Datadog and Redshift appear in both, while Dynatrace, GoogleAnalytics, Honeycode and InforNexus
 * are not written here.
 */
package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.ConnectorProfileProperties
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes ConnectorProfileProperties as one JSON object keyed by connector. Null members are left
 * out rather than written as null.
 */
fun serializeConnectorProfilePropertiesDocument(serializer: Serializer, input: ConnectorProfileProperties) {
    // These wire keys match the ones the properties deserializer looks for, except Datadog and
    // Redshift, which that reader sends to skipValue.
    val CUSTOM_CONNECTOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CustomConnector"))
    val DATADOG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Datadog"))
    val MARKETO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Marketo"))
    val REDSHIFT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Redshift"))
    val SALESFORCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Salesforce"))
    // The wire key is "SAPOData" while the Kotlin property is sapoData.
    val SAPO_DATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SAPOData"))
    val SERVICE_NOW_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ServiceNow"))
    val SLACK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Slack"))
    val ZENDESK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Zendesk"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CUSTOM_CONNECTOR_DESCRIPTOR)
        field(DATADOG_DESCRIPTOR)
        field(MARKETO_DESCRIPTOR)
        field(REDSHIFT_DESCRIPTOR)
        field(SALESFORCE_DESCRIPTOR)
        field(SAPO_DATA_DESCRIPTOR)
        field(SERVICE_NOW_DESCRIPTOR)
        field(SLACK_DESCRIPTOR)
        field(ZENDESK_DESCRIPTOR)
    }
    // Every member here goes through a function reference, whereas the credentials writer also
    // passes objects.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // This writer resolves in this package, while the reader for the same key is imported from
        // the transform package.
        input.customConnector?.let { field(CUSTOM_CONNECTOR_DESCRIPTOR, it, ::serializeCustomConnectorProfilePropertiesDocument) }
        input.datadog?.let { field(DATADOG_DESCRIPTOR, it, ::serializeDatadogConnectorProfilePropertiesDocument) }
        input.marketo?.let { field(MARKETO_DESCRIPTOR, it, ::serializeMarketoConnectorProfilePropertiesDocument) }
        input.redshift?.let { field(REDSHIFT_DESCRIPTOR, it, ::serializeRedshiftConnectorProfilePropertiesDocument) }
        input.salesforce?.let { field(SALESFORCE_DESCRIPTOR, it, ::serializeSalesforceConnectorProfilePropertiesDocument) }
        input.sapoData?.let { field(SAPO_DATA_DESCRIPTOR, it, ::serializeSapoDataConnectorProfilePropertiesDocument) }
        input.serviceNow?.let { field(SERVICE_NOW_DESCRIPTOR, it, ::serializeServiceNowConnectorProfilePropertiesDocument) }
        input.slack?.let { field(SLACK_DESCRIPTOR, it, ::serializeSlackConnectorProfilePropertiesDocument) }
        // With only zendesk set, the output has a single key, Zendesk, holding that nested object.
        input.zendesk?.let { field(ZENDESK_DESCRIPTOR, it, ::serializeZendeskConnectorProfilePropertiesDocument) }
    }
}
