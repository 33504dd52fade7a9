/*
 * Turns a SourceConnectorProperties value into a structured document with one named field per
 * connector property that is set. Each call builds one field descriptor per connector, gathers
 * them into an object descriptor, and passes that to serializeStruct. Inside the struct, every
 * non-null member is handed to its own per-connector serializer, which writes the nested struct.
 * Members left null are skipped, so an input with all members null yields a struct with no fields.
 */
package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.SourceConnectorProperties
import aws.sdk.kotlin.services.appflow.transform.serializeAmplitudeSourcePropertiesDocument
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * The input must be non-null. For example, an input with only s3 set produces a struct holding a
 * single "S3" key, whose value is written by serializeS3SourcePropertiesDocument.
 */
internal fun serializeSourceConnectorPropertiesDocument(serializer: Serializer, input: SourceConnectorProperties) {
    // The descriptors are local values, so they are rebuilt on every call. SerialKind.Struct marks
    // each value as a nested object, and JsonSerialName supplies the exact key, whose casing can
    // differ from the property name, as with "SAPOData" for sapoData and "Trendmicro" for
    // trendmicro.
    val AMPLITUDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Amplitude"))
    val CUSTOMCONNECTOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CustomConnector"))
    val DATADOG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Datadog"))
    val DYNATRACE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Dynatrace"))
    val GOOGLEANALYTICS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("GoogleAnalytics"))
    val INFORNEXUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("InforNexus"))
    val MARKETO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Marketo"))
    val PARDOT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Pardot"))
    val S3_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("S3"))
    val SAPODATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SAPOData"))
    val SALESFORCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Salesforce"))
    val SERVICENOW_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ServiceNow"))
    val SINGULAR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Singular"))
    val SLACK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Slack"))
    val TRENDMICRO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Trendmicro"))
    val VEEVA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Veeva"))
    val ZENDESK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Zendesk"))
    // The object descriptor registers all 17 field descriptors, and each field call below reuses
    // one of these same descriptor values.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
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
    // serializeStruct opens the struct, runs the block to write its fields, and then closes it.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The ?.let wrapper leaves out a null member entirely rather than writing an explicit null
        // value.
        input.amplitude?.let { field(AMPLITUDE_DESCRIPTOR, it, ::serializeAmplitudeSourcePropertiesDocument) }
        input.datadog?.let { field(DATADOG_DESCRIPTOR, it, ::serializeDatadogSourcePropertiesDocument) }
        input.dynatrace?.let { field(DYNATRACE_DESCRIPTOR, it, ::serializeDynatraceSourcePropertiesDocument) }
        input.googleAnalytics?.let { field(GOOGLEANALYTICS_DESCRIPTOR, it, ::serializeGoogleAnalyticsSourcePropertiesDocument) }
        input.inforNexus?.let { field(INFORNEXUS_DESCRIPTOR, it, ::serializeInforNexusSourcePropertiesDocument) }
        input.marketo?.let { field(MARKETO_DESCRIPTOR, it, ::serializeMarketoSourcePropertiesDocument) }
        input.s3?.let { field(S3_DESCRIPTOR, it, ::serializeS3SourcePropertiesDocument) }
        input.salesforce?.let { field(SALESFORCE_DESCRIPTOR, it, ::serializeSalesforceSourcePropertiesDocument) }
        input.serviceNow?.let { field(SERVICENOW_DESCRIPTOR, it, ::serializeServiceNowSourcePropertiesDocument) }
        input.singular?.let { field(SINGULAR_DESCRIPTOR, it, ::serializeSingularSourcePropertiesDocument) }
        input.slack?.let { field(SLACK_DESCRIPTOR, it, ::serializeSlackSourcePropertiesDocument) }
        input.trendmicro?.let { field(TRENDMICRO_DESCRIPTOR, it, ::serializeTrendmicroSourcePropertiesDocument) }
        input.veeva?.let { field(VEEVA_DESCRIPTOR, it, ::serializeVeevaSourcePropertiesDocument) }
        input.zendesk?.let { field(ZENDESK_DESCRIPTOR, it, ::serializeZendeskSourcePropertiesDocument) }
        // The SAPOData, CustomConnector and Pardot writes run after Zendesk, even though their
        // descriptors are registered earlier in the object descriptor.
        input.sapoData?.let { field(SAPODATA_DESCRIPTOR, it, ::serializeSapoDataSourcePropertiesDocument) }
        input.customConnector?.let { field(CUSTOMCONNECTOR_DESCRIPTOR, it, ::serializeCustomConnectorSourcePropertiesDocument) }
        input.pardot?.let { field(PARDOT_DESCRIPTOR, it, ::serializePardotSourcePropertiesDocument) }
    }
}
