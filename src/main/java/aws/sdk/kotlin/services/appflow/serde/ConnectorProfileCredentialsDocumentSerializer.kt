/*
 * Maps a ConnectorProfileCredentials value onto a JSON object whose keys are connector names, each
 * holding that connector's credentials struct. The descriptors are created on each call, and
 * serializeStruct then writes the members in the fixed order of the let calls below. For each
 * non-null connector, field receives the value together with a writer that produces the nested
 * object under that key. Nothing limits how many connectors are set, so two non-null members
 * produce two keys.
 */
package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.ConnectorProfileCredentials
import aws.sdk.kotlin.services.appflow.transform.serializeCustomConnectorProfileCredentialsDocument
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes ConnectorProfileCredentials as one JSON object keyed by connector. Null members are left
 * out rather than written as null.
 */
fun serializeConnectorProfileCredentialsDocument(serializer: Serializer, input: ConnectorProfileCredentials) {
    // The JsonSerialName strings are the exact wire keys; changing one changes the key the service
    // receives.
    val CUSTOM_CONNECTOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CustomConnector"))
    val DATADOG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Datadog"))
    val DYNATRACE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Dynatrace"))
    val GOOGLE_ANALYTICS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("GoogleAnalytics"))
    val HONEYCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Honeycode"))
    val INFOR_NEXUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("InforNexus"))
    val MARKETO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Marketo"))
    val REDSHIFT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Redshift"))
    val SALESFORCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Salesforce"))
    // The wire key is "SAPOData" while the Kotlin property is sapoData.
    val SAPO_DATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SAPOData"))
    val SERVICE_NOW_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ServiceNow"))
    val SLACK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Slack"))
    val ZENDESK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Zendesk"))
    // Thirteen descriptors are registered, one for each let call below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CUSTOM_CONNECTOR_DESCRIPTOR)
        field(DATADOG_DESCRIPTOR)
        field(DYNATRACE_DESCRIPTOR)
        field(GOOGLE_ANALYTICS_DESCRIPTOR)
        field(HONEYCODE_DESCRIPTOR)
        field(INFOR_NEXUS_DESCRIPTOR)
        field(MARKETO_DESCRIPTOR)
        field(REDSHIFT_DESCRIPTOR)
        field(SALESFORCE_DESCRIPTOR)
        field(SAPO_DATA_DESCRIPTOR)
        field(SERVICE_NOW_DESCRIPTOR)
        field(SLACK_DESCRIPTOR)
        field(ZENDESK_DESCRIPTOR)
    }
    // The order of the let calls fixes the key order in the output; with datadog and slack set,
    // Datadog is written before Slack.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Most connectors go through their *CredentialsDocumentSerializer function objects; the
        // rest go straight to their document functions.
        input.customConnector?.let { field(CUSTOM_CONNECTOR_DESCRIPTOR, it, ::serializeCustomConnectorProfileCredentialsDocument) }
        input.datadog?.let { field(DATADOG_DESCRIPTOR, it, DatadogCredentialsDocumentSerializer) }
        input.dynatrace?.let { field(DYNATRACE_DESCRIPTOR, it, DynatraceCredentialsDocumentSerializer) }
        input.googleAnalytics?.let { field(GOOGLE_ANALYTICS_DESCRIPTOR, it, GoogleAnalyticsCredentialsDocumentSerializer) }
        input.honeycode?.let { field(HONEYCODE_DESCRIPTOR, it, HoneycodeCredentialsDocumentSerializer) }
        input.inforNexus?.let { field(INFOR_NEXUS_DESCRIPTOR, it, InforNexusCredentialsDocumentSerializer) }
        input.marketo?.let { field(MARKETO_DESCRIPTOR, it, MarketoCredentialsDocumentSerializer) }
        input.redshift?.let { field(REDSHIFT_DESCRIPTOR, it, RedshiftCredentialsDocumentSerializer) }
        input.salesforce?.let { field(SALESFORCE_DESCRIPTOR, it, SalesforceCredentialsDocumentSerializer) }
        // The value held in sapoData is written under the SAPOData key.
        input.sapoData?.let { field(SAPO_DATA_DESCRIPTOR, it, ::serializeSapoDataConnectorProfileCredentialsDocument) }
        input.serviceNow?.let { field(SERVICE_NOW_DESCRIPTOR, it, ::serializeServiceNowConnectorProfileCredentialsDocument) }
        input.slack?.let { field(SLACK_DESCRIPTOR, it, ::serializeSlackConnectorProfileCredentialsDocument) }
        // If every member is null, the output is an object with no keys.
        input.zendesk?.let { field(ZENDESK_DESCRIPTOR, it, ::serializeZendeskConnectorProfileCredentialsDocument) }
    }
}
