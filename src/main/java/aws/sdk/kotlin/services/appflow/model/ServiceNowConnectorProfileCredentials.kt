/*
 * Immutable ServiceNow credentials: OAuth2 credentials or a username and password, all of them
 * optional. build() enforces no pairing, so a password without a username passes.
 */
package aws.sdk.kotlin.services.appflow.model

class ServiceNowConnectorProfileCredentials private constructor(builder: Builder) {
    val oAuth2Credentials: OAuth2Credentials? = builder.oAuth2Credentials
    val password: String? = builder.password
    val username: String? = builder.username

    class Builder {
        var oAuth2Credentials: OAuth2Credentials? = null
        var password: String? = null
        var username: String? = null

        fun build(): ServiceNowConnectorProfileCredentials = ServiceNowConnectorProfileCredentials(this)
    }
}
