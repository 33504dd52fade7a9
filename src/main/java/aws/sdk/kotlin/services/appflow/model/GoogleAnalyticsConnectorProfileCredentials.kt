/*
 * Credential holder whose five fields are all nullable. build() checks none of them, unlike
 * OAuthCredentials, which requires clientId and clientSecret. Its fields are the same as those of
 * OAuth2Credentials, and it has no correctErrors.
 */
package aws.sdk.kotlin.services.appflow.model

class GoogleAnalyticsConnectorProfileCredentials private constructor(builder: Builder) {
    val accessToken: String? = builder.accessToken
    val clientId: String? = builder.clientId
    val clientSecret: String? = builder.clientSecret
    val oAuthRequest: ConnectorOAuthRequest? = builder.oAuthRequest
    val refreshToken: String? = builder.refreshToken

    class Builder {
        var accessToken: String? = null
        var clientId: String? = null
        var clientSecret: String? = null
        var oAuthRequest: ConnectorOAuthRequest? = null
        var refreshToken: String? = null

        fun build(): GoogleAnalyticsConnectorProfileCredentials = GoogleAnalyticsConnectorProfileCredentials(this)
    }
}
