/*
 * Holds per-connector metadata in seven nullable slots, one per connector kind, each set through
 * the Builder and read once at build(). Nothing limits how many slots are set, so any combination
 * builds, including none. Some slot types, such as DatadogMetadata, have no fields, so a non-null
 * value there only marks presence.
 */
package aws.sdk.kotlin.services.appflow.model

class ConnectorMetadata private constructor(builder: Builder) {
    val datadog: DatadogMetadata? = builder.datadog
    val honeycode: HoneycodeMetadata? = builder.honeycode
    val redshift: RedshiftMetadata? = builder.redshift
    val sapoData: SapoDataMetadata? = builder.sapoData
    val serviceNow: ServiceNowMetadata? = builder.serviceNow
    val slack: SlackMetadata? = builder.slack
    val veeva: VeevaMetadata? = builder.veeva

    class Builder {
        var datadog: DatadogMetadata? = null
        var honeycode: HoneycodeMetadata? = null
        var redshift: RedshiftMetadata? = null
        var sapoData: SapoDataMetadata? = null
        var serviceNow: ServiceNowMetadata? = null
        var slack: SlackMetadata? = null
        var veeva: VeevaMetadata? = null

        fun build(): ConnectorMetadata = ConnectorMetadata(this)

        fun correctErrors(): Builder = this
    }
}
