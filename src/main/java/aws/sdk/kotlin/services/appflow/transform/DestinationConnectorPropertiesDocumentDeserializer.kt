/*
 * Reads a JSON object into a DestinationConnectorProperties by streaming its fields.
 * deserializeStruct walks the object using OBJ_DESCRIPTOR, and each recognised key goes to the
 * nested-struct reader for that destination, whose result is stored on the builder. The thirteen
 * field descriptors each tie one JSON key to one builder property, and the index each carries
 * within OBJ_DESCRIPTOR is what the when branches match on. Keys that are not recognised are
 * skipped, so the result only carries the destinations present in the input.
 */
package aws.sdk.kotlin.services.appflow.transform

import aws.sdk.kotlin.services.appflow.model.DestinationConnectorProperties
import aws.sdk.kotlin.services.appflow.serde.deserializeMarketoDestinationPropertiesDocument
import aws.sdk.kotlin.services.appflow.serde.deserializeRedshiftDestinationPropertiesDocument
import aws.sdk.kotlin.services.appflow.serde.deserializeSalesforceDestinationPropertiesDocument
import aws.sdk.kotlin.services.appflow.serde.deserializeSapoDataDestinationPropertiesDocument
import aws.sdk.kotlin.services.appflow.serde.deserializeZendeskDestinationPropertiesDocument
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeDestinationConnectorPropertiesDocument(deserializer: Deserializer): DestinationConnectorProperties {
    val builder = DestinationConnectorProperties.Builder()
        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            // findNextFieldIndex returns null once the object has no more fields, which ends the
            // loop. Each branch must consume exactly its field's value so that the next call lands
            // on the following key.
            loop@while(true) {
                when (findNextFieldIndex()) {
                    // Each nested reader uses the same deserializer and reads its own object in
                    // place. A repeated key overwrites the earlier value on the builder.
                    CUSTOMCONNECTOR_DESCRIPTOR.index -> builder.customConnector = deserializeCustomConnectorDestinationPropertiesDocument(deserializer)
                    CUSTOMERPROFILES_DESCRIPTOR.index -> builder.customerProfiles = deserializeCustomerProfilesDestinationPropertiesDocument(deserializer)
                    EVENTBRIDGE_DESCRIPTOR.index -> builder.eventBridge = deserializeEventBridgeDestinationPropertiesDocument(deserializer)
                    HONEYCODE_DESCRIPTOR.index -> builder.honeycode = deserializeHoneycodeDestinationPropertiesDocument(deserializer)
                    LOOKOUTMETRICS_DESCRIPTOR.index -> builder.lookoutMetrics = deserializeLookoutMetricsDestinationPropertiesDocument(deserializer)
                    MARKETO_DESCRIPTOR.index -> builder.marketo = deserializeMarketoDestinationPropertiesDocument(deserializer)
                    REDSHIFT_DESCRIPTOR.index -> builder.redshift = deserializeRedshiftDestinationPropertiesDocument(deserializer)
                    S3_DESCRIPTOR.index -> builder.s3 = deserializeS3DestinationPropertiesDocument(deserializer)
                    SAPODATA_DESCRIPTOR.index -> builder.sapoData = deserializeSapoDataDestinationPropertiesDocument(deserializer)
                    SALESFORCE_DESCRIPTOR.index -> builder.salesforce = deserializeSalesforceDestinationPropertiesDocument(deserializer)
                    SNOWFLAKE_DESCRIPTOR.index -> builder.snowflake = deserializeSnowflakeDestinationPropertiesDocument(deserializer)
                    UPSOLVER_DESCRIPTOR.index -> builder.upsolver = deserializeUpsolverDestinationPropertiesDocument(deserializer)
                    ZENDESK_DESCRIPTOR.index -> builder.zendesk = deserializeZendeskDestinationPropertiesDocument(deserializer)
                    // For an input such as {"S3":{...},"Foo":1}, s3 is set from the first field,
                    // Foo falls to skipValue, and the following null ends the loop.
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }

    // Runs only after the whole object has been read, so it sees every field that was set.
    builder.correctErrors()
    return builder.build()
}

private val CUSTOMCONNECTOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CustomConnector"))
private val CUSTOMERPROFILES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CustomerProfiles"))
private val EVENTBRIDGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("EventBridge"))
private val HONEYCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Honeycode"))
private val LOOKOUTMETRICS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("LookoutMetrics"))
private val MARKETO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Marketo"))
private val REDSHIFT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Redshift"))
private val S3_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("S3"))
/**
 * The wire key is SAPOData while the builder property is sapoData. Matching is against this exact
 * key.
 */
private val SAPODATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SAPOData"))
private val SALESFORCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Salesforce"))
private val SNOWFLAKE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Snowflake"))
private val UPSOLVER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Upsolver"))
private val ZENDESK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Zendesk"))
/**
 * Every descriptor used in the when must be registered here. Otherwise its key would not be
 * recognised, and its value would be skipped.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(CUSTOMCONNECTOR_DESCRIPTOR)
    field(CUSTOMERPROFILES_DESCRIPTOR)
    field(EVENTBRIDGE_DESCRIPTOR)
    field(HONEYCODE_DESCRIPTOR)
    field(LOOKOUTMETRICS_DESCRIPTOR)
    field(MARKETO_DESCRIPTOR)
    field(REDSHIFT_DESCRIPTOR)
    field(S3_DESCRIPTOR)
    field(SAPODATA_DESCRIPTOR)
    field(SALESFORCE_DESCRIPTOR)
    field(SNOWFLAKE_DESCRIPTOR)
    field(UPSOLVER_DESCRIPTOR)
    field(ZENDESK_DESCRIPTOR)
}
