/*
 * Holds connector credentials in thirteen nullable slots, one per connector kind, each typed to
 * that connector's credentials. build() copies every slot from the Builder without counting how
 * many are set, so it rejects neither an empty nor a multi-slot mix. Every slot in
 * ConnectorProfileProperties has a same-named counterpart here, while dynatrace, googleAnalytics,
 * honeycode and inforNexus appear only here.
 */
package aws.sdk.kotlin.services.appflow.model

class ConnectorProfileCredentials private constructor(builder: Builder) {
    /**
     * CustomConnectorProfileCredentials itself holds separate apiKey, basic, custom and oauth2
     * slots plus an authenticationType value.
     */
    val customConnector: CustomConnectorProfileCredentials? = builder.customConnector
    /**
     * The datadog credentials are two nullable strings, apiKey and applicationKey, which nothing
     * checks at build().
     */
    val datadog: DatadogConnectorProfileCredentials? = builder.datadog
    val dynatrace: DynatraceConnectorProfileCredentials? = builder.dynatrace
    val googleAnalytics: GoogleAnalyticsConnectorProfileCredentials? = builder.googleAnalytics
    val honeycode: HoneycodeConnectorProfileCredentials? = builder.honeycode
    val inforNexus: InforNexusConnectorProfileCredentials? = builder.inforNexus
    val marketo: MarketoConnectorProfileCredentials? = builder.marketo
    val redshift: RedshiftConnectorProfileCredentials? = builder.redshift
    val salesforce: SalesforceConnectorProfileCredentials? = builder.salesforce
    val sapoData: SapoDataConnectorProfileCredentials? = builder.sapoData
    val serviceNow: ServiceNowConnectorProfileCredentials? = builder.serviceNow
    val slack: SlackConnectorProfileCredentials? = builder.slack
    val zendesk: ZendeskConnectorProfileCredentials? = builder.zendesk

    /**
     * There is no correctErrors, so nothing here supplies defaults; every slot the caller leaves
     * unset stays null.
     */
    class Builder {
        var customConnector: CustomConnectorProfileCredentials? = null
        var datadog: DatadogConnectorProfileCredentials? = null
        var dynatrace: DynatraceConnectorProfileCredentials? = null
        var googleAnalytics: GoogleAnalyticsConnectorProfileCredentials? = null
        var honeycode: HoneycodeConnectorProfileCredentials? = null
        var inforNexus: InforNexusConnectorProfileCredentials? = null
        var marketo: MarketoConnectorProfileCredentials? = null
        var redshift: RedshiftConnectorProfileCredentials? = null
        var salesforce: SalesforceConnectorProfileCredentials? = null
        var sapoData: SapoDataConnectorProfileCredentials? = null
        var serviceNow: ServiceNowConnectorProfileCredentials? = null
        var slack: SlackConnectorProfileCredentials? = null
        var zendesk: ZendeskConnectorProfileCredentials? = null

        fun build(): ConnectorProfileCredentials = ConnectorProfileCredentials(this)
    }
}
