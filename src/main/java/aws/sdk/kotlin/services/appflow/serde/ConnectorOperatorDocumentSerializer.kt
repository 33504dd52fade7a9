/*
 * Writes a ConnectorOperator into a Serializer as one struct, emitting an enum field under its
 * JSON name for each connector property that is set. Each call builds seventeen field descriptors,
 * registers them in an object descriptor, then opens the struct, writes the present fields and
 * closes it.
 */
package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.ConnectorOperator
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * An input with every property null still opens and closes the struct, producing an empty object.
 */
fun serializeConnectorOperatorDocument(serializer: Serializer, input: ConnectorOperator) {
    // The output key is the exact string passed to JsonSerialName, so renaming a val leaves the
    // output unchanged, while editing a string such as "SAPOData" or "Trendmicro" changes the key.
    val AMPLITUDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Amplitude"))
    val CUSTOMCONNECTOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("CustomConnector"))
    val DATADOG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Datadog"))
    val DYNATRACE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Dynatrace"))
    val GOOGLEANALYTICS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("GoogleAnalytics"))
    val INFORNEXUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("InforNexus"))
    val MARKETO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Marketo"))
    val PARDOT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Pardot"))
    val S3_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("S3"))
    val SAPODATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("SAPOData"))
    val SALESFORCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Salesforce"))
    val SERVICENOW_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ServiceNow"))
    val SINGULAR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Singular"))
    val SLACK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Slack"))
    val TRENDMICRO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Trendmicro"))
    val VEEVA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Veeva"))
    val ZENDESK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Zendesk"))
    // Registers the same descriptor instances that the write block below passes to field, so the
    // object descriptor lists every key this function can emit.
    val objDescriptor = SdkObjectDescriptor.build {
        field(AMPLITUDE_DESCRIPTOR)
        field(CUSTOMCONNECTOR_DESCRIPTOR)
        field(DATADOG_DESCRIPTOR)
        field(DYNATRACE_DESCRIPTOR)
        field(GOOGLEANALYTICS_DESCRIPTOR)
        field(INFORNEXUS_DESCRIPTOR)
        field(MARKETO_DESCRIPTOR)
        field(PARDOT_DESCRIPTOR)
        field(S3_DESCRIPTOR)
        field(SAPODATA_DESCRIPTOR)
        field(SALESFORCE_DESCRIPTOR)
        field(SERVICENOW_DESCRIPTOR)
        field(SINGULAR_DESCRIPTOR)
        field(SLACK_DESCRIPTOR)
        field(TRENDMICRO_DESCRIPTOR)
        field(VEEVA_DESCRIPTOR)
        field(ZENDESK_DESCRIPTOR)
    }
    // endStruct runs only after every field call inside apply. Keys come out in the order of the
    // let calls, not registration order: with amplitude and pardot both set, "Amplitude" is
    // written first and "Pardot" last.
    serializer.beginStruct(objDescriptor).apply {
        // Each line writes the enum's value property, and only when that input property is
        // non-null, so unset connectors produce no key at all.
        input.amplitude?.let { field(AMPLITUDE_DESCRIPTOR, it.value) }
        input.datadog?.let { field(DATADOG_DESCRIPTOR, it.value) }
        input.dynatrace?.let { field(DYNATRACE_DESCRIPTOR, it.value) }
        input.googleAnalytics?.let { field(GOOGLEANALYTICS_DESCRIPTOR, it.value) }
        input.inforNexus?.let { field(INFORNEXUS_DESCRIPTOR, it.value) }
        input.marketo?.let { field(MARKETO_DESCRIPTOR, it.value) }
        input.s3?.let { field(S3_DESCRIPTOR, it.value) }
        input.salesforce?.let { field(SALESFORCE_DESCRIPTOR, it.value) }
        input.serviceNow?.let { field(SERVICENOW_DESCRIPTOR, it.value) }
        input.singular?.let { field(SINGULAR_DESCRIPTOR, it.value) }
        input.slack?.let { field(SLACK_DESCRIPTOR, it.value) }
        input.trendmicro?.let { field(TRENDMICRO_DESCRIPTOR, it.value) }
        input.veeva?.let { field(VEEVA_DESCRIPTOR, it.value) }
        input.zendesk?.let { field(ZENDESK_DESCRIPTOR, it.value) }
        // sapoData, customConnector and pardot are written after zendesk even though they are
        // registered earlier.
        input.sapoData?.let { field(SAPODATA_DESCRIPTOR, it.value) }
        input.customConnector?.let { field(CUSTOMCONNECTOR_DESCRIPTOR, it.value) }
        input.pardot?.let { field(PARDOT_DESCRIPTOR, it.value) }
    }.endStruct()
}
