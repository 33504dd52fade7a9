/*
 * Groups per-connector source settings, with one optional field for each connector kind, built
 * through Builder. The fields are independent: build() neither requires one of them nor rejects
 * several set at once, and correctErrors() leaves all of them untouched. Nested types shown here,
 * such as S3SourceProperties, run their required-field checks in their own build() before they are
 * assigned.
 */
package aws.sdk.kotlin.services.appflow.model

class SourceConnectorProperties private constructor(builder: Builder) {
    val amplitude: AmplitudeSourceProperties? = builder.amplitude
    val customConnector: CustomConnectorSourceProperties? = builder.customConnector
    val datadog: DatadogSourceProperties? = builder.datadog
    val dynatrace: DynatraceSourceProperties? = builder.dynatrace
    val googleAnalytics: GoogleAnalyticsSourceProperties? = builder.googleAnalytics
    val inforNexus: InforNexusSourceProperties? = builder.inforNexus
    val marketo: MarketoSourceProperties? = builder.marketo
    val pardot: PardotSourceProperties? = builder.pardot
    val s3: S3SourceProperties? = builder.s3
    val salesforce: SalesforceSourceProperties? = builder.salesforce
    val sapoData: SapoDataSourceProperties? = builder.sapoData
    val serviceNow: ServiceNowSourceProperties? = builder.serviceNow
    val singular: SingularSourceProperties? = builder.singular
    val slack: SlackSourceProperties? = builder.slack
    val trendmicro: TrendmicroSourceProperties? = builder.trendmicro
    val veeva: VeevaSourceProperties? = builder.veeva
    val zendesk: ZendeskSourceProperties? = builder.zendesk

    /**
     * Fields are plain vars, so the last assignment to a connector field before build() wins, and
     * a builder reused after build() carries its earlier values into the next build.
     */
    class Builder {
        var amplitude: AmplitudeSourceProperties? = null
        var customConnector: CustomConnectorSourceProperties? = null
        var datadog: DatadogSourceProperties? = null
        var dynatrace: DynatraceSourceProperties? = null
        var googleAnalytics: GoogleAnalyticsSourceProperties? = null
        var inforNexus: InforNexusSourceProperties? = null
        var marketo: MarketoSourceProperties? = null
        var pardot: PardotSourceProperties? = null
        var s3: S3SourceProperties? = null
        var salesforce: SalesforceSourceProperties? = null
        var sapoData: SapoDataSourceProperties? = null
        var serviceNow: ServiceNowSourceProperties? = null
        var singular: SingularSourceProperties? = null
        var slack: SlackSourceProperties? = null
        var trendmicro: TrendmicroSourceProperties? = null
        var veeva: VeevaSourceProperties? = null
        var zendesk: ZendeskSourceProperties? = null

        /**
         * Captures each field's current reference, so later reassignments on the builder do not
         * alter the returned instance.
         */
        fun build(): SourceConnectorProperties = SourceConnectorProperties(this)

        fun correctErrors(): Builder = this
    }
}
