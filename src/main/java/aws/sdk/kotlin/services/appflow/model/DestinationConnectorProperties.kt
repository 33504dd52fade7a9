/*
 * Groups property objects for the different destination kinds, one nullable slot per kind. Nothing
 * here enforces that exactly one slot is set, so several slots or none may be non-null after
 * build(). Each nested type is built with its own Builder, and some, such as
 * EventBridgeDestinationProperties and S3DestinationProperties, throw from their own build() when
 * a required field is null.
 */
package aws.sdk.kotlin.services.appflow.model

class DestinationConnectorProperties private constructor(builder: Builder) {
    val customConnector: CustomConnectorDestinationProperties? = builder.customConnector
    val customerProfiles: CustomerProfilesDestinationProperties? = builder.customerProfiles
    val eventBridge: EventBridgeDestinationProperties? = builder.eventBridge
    val honeycode: HoneycodeDestinationProperties? = builder.honeycode
    val lookoutMetrics: LookoutMetricsDestinationProperties? = builder.lookoutMetrics
    val marketo: MarketoDestinationProperties? = builder.marketo
    val redshift: RedshiftDestinationProperties? = builder.redshift
    val s3: S3DestinationProperties? = builder.s3
    val salesforce: SalesforceDestinationProperties? = builder.salesforce
    val sapoData: SapoDataDestinationProperties? = builder.sapoData
    val snowflake: SnowflakeDestinationProperties? = builder.snowflake
    val upsolver: UpsolverDestinationProperties? = builder.upsolver
    val zendesk: ZendeskDestinationProperties? = builder.zendesk

    class Builder {
        var customConnector: CustomConnectorDestinationProperties? = null
        var customerProfiles: CustomerProfilesDestinationProperties? = null
        var eventBridge: EventBridgeDestinationProperties? = null
        var honeycode: HoneycodeDestinationProperties? = null
        var lookoutMetrics: LookoutMetricsDestinationProperties? = null
        var marketo: MarketoDestinationProperties? = null
        var redshift: RedshiftDestinationProperties? = null
        var s3: S3DestinationProperties? = null
        var salesforce: SalesforceDestinationProperties? = null
        var sapoData: SapoDataDestinationProperties? = null
        var snowflake: SnowflakeDestinationProperties? = null
        var upsolver: UpsolverDestinationProperties? = null
        var zendesk: ZendeskDestinationProperties? = null

        fun build(): DestinationConnectorProperties = DestinationConnectorProperties(this)

        /**
         * Only returns this. It does not call correctErrors on any nested properties, so null
         * required fields inside them must be defaulted through their own builders before those
         * objects are built.
         */
        fun correctErrors(): Builder = this
    }
}
