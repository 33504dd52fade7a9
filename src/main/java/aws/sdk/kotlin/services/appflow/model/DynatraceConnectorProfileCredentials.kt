/*
 * Holds a nullable API token. Unlike most types here, its Builder has no correctErrors, and
 * build() checks nothing.
 */
package aws.sdk.kotlin.services.appflow.model

class DynatraceConnectorProfileCredentials private constructor(builder: Builder) {
    val apiToken: String? = builder.apiToken

    class Builder {
        var apiToken: String? = null

        fun build(): DynatraceConnectorProfileCredentials = DynatraceConnectorProfileCredentials(this)
    }
}
