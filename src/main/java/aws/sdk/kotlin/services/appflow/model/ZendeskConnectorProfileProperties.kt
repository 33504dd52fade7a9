/*
 * Holds a required instance URL that build checks for null, with a builder hook that can fill a
 * missing value before build runs.
 */
package aws.sdk.kotlin.services.appflow.model

class ZendeskConnectorProfileProperties private constructor(builder: Builder) {
    val instanceUrl: String = requireNotNull(builder.instanceUrl) { "A non-null value must be provided for instanceUrl" }

    class Builder {
        var instanceUrl: String? = null

        fun build(): ZendeskConnectorProfileProperties = ZendeskConnectorProfileProperties(this)

        fun correctErrors(): Builder {
            // Without this step, build would throw IllegalArgumentException from requireNotNull
            // whenever no URL was set.
            if (instanceUrl == null) instanceUrl = ""
            return this
        }
    }
}
