/*
 * Holds a connector profile's type-specific properties in nine nullable slots, each matching a
 * same-named slot in ConnectorProfileCredentials. build() takes each slot from the Builder as set.
 * Nested types may enforce their own fields: DatadogConnectorProfileProperties, for one, throws
 * IllegalArgumentException at its own build() when instanceUrl is null, before it can be placed in
 * the datadog slot.
 */
package aws.sdk.kotlin.services.appflow.model

class ConnectorProfileProperties private constructor(builder: Builder) {
    val customConnector: CustomConnectorProfileProperties? = builder.customConnector
    val datadog: DatadogConnectorProfileProperties? = builder.datadog
    val marketo: MarketoConnectorProfileProperties? = builder.marketo
    val redshift: RedshiftConnectorProfileProperties? = builder.redshift
    val salesforce: SalesforceConnectorProfileProperties? = builder.salesforce
    val sapoData: SapoDataConnectorProfileProperties? = builder.sapoData
    val serviceNow: ServiceNowConnectorProfileProperties? = builder.serviceNow
    val slack: SlackConnectorProfileProperties? = builder.slack
    val zendesk: ZendeskConnectorProfileProperties? = builder.zendesk

    class Builder {
        var customConnector: CustomConnectorProfileProperties? = null
        var datadog: DatadogConnectorProfileProperties? = null
        var marketo: MarketoConnectorProfileProperties? = null
        var redshift: RedshiftConnectorProfileProperties? = null
        var salesforce: SalesforceConnectorProfileProperties? = null
        var sapoData: SapoDataConnectorProfileProperties? = null
        var serviceNow: ServiceNowConnectorProfileProperties? = null
        var slack: SlackConnectorProfileProperties? = null
        var zendesk: ZendeskConnectorProfileProperties? = null

        fun build(): ConnectorProfileProperties = ConnectorProfileProperties(this)

        /**
         * Does not reach into nested builders; it returns this builder unchanged.
         */
        fun correctErrors(): Builder = this
    }
}
