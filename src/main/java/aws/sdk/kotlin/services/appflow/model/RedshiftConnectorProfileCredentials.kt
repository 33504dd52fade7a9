/*
 * Username and password, both nullable. The Builder has no correctErrors, and build() accepts
 * either one or both being null.
 */
package aws.sdk.kotlin.services.appflow.model

class RedshiftConnectorProfileCredentials private constructor(builder: Builder) {
    val password: String? = builder.password
    val username: String? = builder.username

    class Builder {
        var password: String? = null
        var username: String? = null

        fun build(): RedshiftConnectorProfileCredentials = RedshiftConnectorProfileCredentials(this)
    }
}
