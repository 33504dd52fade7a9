/*
 * Holds an optional apiKey and applicationKey as plain strings; build() checks neither, and the
 * Builder has no correctErrors.
 */
package aws.sdk.kotlin.services.appflow.model

class DatadogConnectorProfileCredentials private constructor(builder: Builder) {
    val apiKey: String? = builder.apiKey
    val applicationKey: String? = builder.applicationKey

    class Builder {
        var apiKey: String? = null
        var applicationKey: String? = null

        fun build(): DatadogConnectorProfileCredentials = DatadogConnectorProfileCredentials(this)
    }
}
