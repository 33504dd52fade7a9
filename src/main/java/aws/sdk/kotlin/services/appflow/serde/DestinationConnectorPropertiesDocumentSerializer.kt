/*
 * Writes a DestinationConnectorProperties value as a structured document, with one nested object
 * for each destination member that is set. Each call builds field descriptors that pair a struct
 * kind with a JSON key name, then registers them in an object descriptor. Inside serializeStruct,
 * each non-null member is passed to its own per-destination serializer under the matching
 * descriptor. Members that are null produce no key at all.
 */
package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.DestinationConnectorProperties
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Must be called with a serializer that can open a struct here. If every member of input is null,
 * the result is an empty object.
 */
fun serializeDestinationConnectorPropertiesDocument(serializer: Serializer, input: DestinationConnectorProperties) {
    // Each descriptor marks its value as a nested struct, and JsonSerialName gives the exact key
    // written, so "SAPOData" is the key for the sapoData member.
    val CUSTOM_CONNECTOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CustomConnector"))
    val CUSTOMER_PROFILES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CustomerProfiles"))
    val EVENT_BRIDGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("EventBridge"))
    val HONEYCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Honeycode"))
    val LOOKOUT_METRICS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("LookoutMetrics"))
    val MARKETO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Marketo"))
    val REDSHIFT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Redshift"))
    val S3_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("S3"))
    val SAPO_DATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SAPOData"))
    val SALESFORCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Salesforce"))
    val SNOWFLAKE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Snowflake"))
    val UPSOLVER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Upsolver"))
    val ZENDESK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Zendesk"))
    // Every descriptor used in a field call below is registered here, so adding a destination
    // means adding it in both places.
    val objDescriptor = SdkObjectDescriptor.build {
        field(CUSTOM_CONNECTOR_DESCRIPTOR)
        field(CUSTOMER_PROFILES_DESCRIPTOR)
        field(EVENT_BRIDGE_DESCRIPTOR)
        field(HONEYCODE_DESCRIPTOR)
        field(LOOKOUT_METRICS_DESCRIPTOR)
        field(MARKETO_DESCRIPTOR)
        field(REDSHIFT_DESCRIPTOR)
        field(S3_DESCRIPTOR)
        field(SAPO_DATA_DESCRIPTOR)
        field(SALESFORCE_DESCRIPTOR)
        field(SNOWFLAKE_DESCRIPTOR)
        field(UPSOLVER_DESCRIPTOR)
        field(ZENDESK_DESCRIPTOR)
    }
    // These calls run in their own order, not the order of the descriptor list above, and each is
    // guarded by a null check.
    serializer.serializeStruct(objDescriptor) {
        // For example, an input with only redshift and s3 set yields an object with exactly the
        // keys "Redshift" and "S3".
        input.redshift?.let { field(REDSHIFT_DESCRIPTOR, it, ::serializeRedshiftDestinationPropertiesDocument) }
        input.s3?.let { field(S3_DESCRIPTOR, it, ::serializeS3DestinationPropertiesDocument) }
        input.salesforce?.let { field(SALESFORCE_DESCRIPTOR, it, ::serializeSalesforceDestinationPropertiesDocument) }
        input.snowflake?.let { field(SNOWFLAKE_DESCRIPTOR, it, ::serializeSnowflakeDestinationPropertiesDocument) }
        input.eventBridge?.let { field(EVENT_BRIDGE_DESCRIPTOR, it, ::serializeEventBridgeDestinationPropertiesDocument) }
        input.lookoutMetrics?.let { field(LOOKOUT_METRICS_DESCRIPTOR, it, ::serializeLookoutMetricsDestinationPropertiesDocument) }
        input.upsolver?.let { field(UPSOLVER_DESCRIPTOR, it, ::serializeUpsolverDestinationPropertiesDocument) }
        input.honeycode?.let { field(HONEYCODE_DESCRIPTOR, it, ::serializeHoneycodeDestinationPropertiesDocument) }
        input.customerProfiles?.let { field(CUSTOMER_PROFILES_DESCRIPTOR, it, ::serializeCustomerProfilesDestinationPropertiesDocument) }
        input.zendesk?.let { field(ZENDESK_DESCRIPTOR, it, ::serializeZendeskDestinationPropertiesDocument) }
        input.marketo?.let { field(MARKETO_DESCRIPTOR, it, ::serializeMarketoDestinationPropertiesDocument) }
        input.customConnector?.let { field(CUSTOM_CONNECTOR_DESCRIPTOR, it, ::serializeCustomConnectorDestinationPropertiesDocument) }
        // The function reference receives the nested serializer and the unwrapped non-null value.
        input.sapoData?.let { field(SAPO_DATA_DESCRIPTOR, it, ::serializeSapoDataDestinationPropertiesDocument) }
    }
}
