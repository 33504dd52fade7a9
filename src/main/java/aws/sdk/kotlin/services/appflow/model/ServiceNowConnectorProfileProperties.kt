/*
 * Holds the required ServiceNow instance URL, built through Builder.
 */
package aws.sdk.kotlin.services.appflow.model

class ServiceNowConnectorProfileProperties private constructor(builder: Builder) {
    /**
     * build() throws IllegalArgumentException when instanceUrl is null, unless correctErrors() ran
     * first and set it to "".
     */
    val instanceUrl: String = requireNotNull(builder.instanceUrl) { "A non-null value must be provided for instanceUrl" }

    class Builder {
        var instanceUrl: String? = null

        fun build(): ServiceNowConnectorProfileProperties = ServiceNowConnectorProfileProperties(this)

        fun correctErrors(): Builder {
            if (instanceUrl == null) instanceUrl = ""
            return this
        }
    }
}
