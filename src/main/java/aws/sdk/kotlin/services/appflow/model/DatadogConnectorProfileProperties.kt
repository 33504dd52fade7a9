/*
 * Requires instanceUrl: the constructor's requireNotNull throws IllegalArgumentException when
 * build() runs with it unset, and the Builder has no correctErrors to supply a default.
 */
package aws.sdk.kotlin.services.appflow.model

class DatadogConnectorProfileProperties private constructor(builder: Builder) {
    val instanceUrl: String = requireNotNull(builder.instanceUrl) { "A non-null value must be provided for instanceUrl" }

    class Builder {
        var instanceUrl: String? = null

        fun build(): DatadogConnectorProfileProperties = DatadogConnectorProfileProperties(this)
    }
}
