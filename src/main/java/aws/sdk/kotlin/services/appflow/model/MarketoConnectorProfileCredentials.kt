/*
 * Credentials in which clientId and clientSecret are required and accessToken and oAuthRequest are
 * optional. build() checks clientId first, then clientSecret, and throws IllegalArgumentException
 * on the first null. There is no correctErrors, and unlike OAuthCredentials there is no
 * refreshToken.
 */
package aws.sdk.kotlin.services.appflow.model

class MarketoConnectorProfileCredentials private constructor(builder: Builder) {
    val accessToken: String? = builder.accessToken
    val clientId: String = requireNotNull(builder.clientId) { "A non-null value must be provided for clientId" }
    val clientSecret: String = requireNotNull(builder.clientSecret) { "A non-null value must be provided for clientSecret" }
    val oAuthRequest: ConnectorOAuthRequest? = builder.oAuthRequest

    class Builder {
        var accessToken: String? = null
        var clientId: String? = null
        var clientSecret: String? = null
        var oAuthRequest: ConnectorOAuthRequest? = null

        fun build(): MarketoConnectorProfileCredentials = MarketoConnectorProfileCredentials(this)
    }
}
