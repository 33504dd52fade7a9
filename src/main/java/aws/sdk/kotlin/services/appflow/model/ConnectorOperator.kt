/*
 * Holds a per-connector operator in seventeen nullable properties, one for each connector kind,
 * each typed to that connector's operator wrapper. build() copies every slot from the Builder
 * without counting how many are set, so zero, one or several non-null slots all produce an
 * instance.
 */
package aws.sdk.kotlin.services.appflow.model

class ConnectorOperator private constructor(builder: Builder) {
    /**
     * AmplitudeConnectorOperator, like CustomConnectorOperator and DatadogConnectorOperator, wraps
     * an unchecked string, so no operator name is rejected when this object is built.
     */
    val amplitude: AmplitudeConnectorOperator? = builder.amplitude
    val customConnector: CustomConnectorOperator? = builder.customConnector
    val datadog: DatadogConnectorOperator? = builder.datadog
    val dynatrace: DynatraceConnectorOperator? = builder.dynatrace
    val googleAnalytics: GoogleAnalyticsConnectorOperator? = builder.googleAnalytics
    val inforNexus: InforNexusConnectorOperator? = builder.inforNexus
    val marketo: MarketoConnectorOperator? = builder.marketo
    val pardot: PardotConnectorOperator? = builder.pardot
    val s3: S3ConnectorOperator? = builder.s3
    val salesforce: SalesforceConnectorOperator? = builder.salesforce
    val sapoData: SapoDataConnectorOperator? = builder.sapoData
    val serviceNow: ServiceNowConnectorOperator? = builder.serviceNow
    val singular: SingularConnectorOperator? = builder.singular
    val slack: SlackConnectorOperator? = builder.slack
    val trendmicro: TrendmicroConnectorOperator? = builder.trendmicro
    val veeva: VeevaConnectorOperator? = builder.veeva
    val zendesk: ZendeskConnectorOperator? = builder.zendesk

    /**
     * Every var starts null and there is no correctErrors, so a Builder with nothing set yields an
     * instance whose seventeen properties are all null.
     */
    class Builder {
        var amplitude: AmplitudeConnectorOperator? = null
        var customConnector: CustomConnectorOperator? = null
        var datadog: DatadogConnectorOperator? = null
        var dynatrace: DynatraceConnectorOperator? = null
        var googleAnalytics: GoogleAnalyticsConnectorOperator? = null
        var inforNexus: InforNexusConnectorOperator? = null
        var marketo: MarketoConnectorOperator? = null
        var pardot: PardotConnectorOperator? = null
        var s3: S3ConnectorOperator? = null
        var salesforce: SalesforceConnectorOperator? = null
        var sapoData: SapoDataConnectorOperator? = null
        var serviceNow: ServiceNowConnectorOperator? = null
        var singular: SingularConnectorOperator? = null
        var slack: SlackConnectorOperator? = null
        var trendmicro: TrendmicroConnectorOperator? = null
        var veeva: VeevaConnectorOperator? = null
        var zendesk: ZendeskConnectorOperator? = null

        fun build(): ConnectorOperator = ConnectorOperator(this)
    }
}
