/*
 * Immutable set of Salesforce credential options, filled through Builder and frozen by build().
 * Every field is nullable, so build() never rejects input, and any combination of tokens, ARN and
 * grant type passes.
 */
package aws.sdk.kotlin.services.appflow.model

class SalesforceConnectorProfileCredentials private constructor(builder: Builder) {
    val accessToken: String? = builder.accessToken
    val clientCredentialsArn: String? = builder.clientCredentialsArn
    val jwtToken: String? = builder.jwtToken
    /**
     * Stored as given; nothing here checks that it agrees with the token fields set beside it.
     */
    val oAuth2GrantType: OAuth2GrantType? = builder.oAuth2GrantType
    val oAuthRequest: ConnectorOAuthRequest? = builder.oAuthRequest
    val refreshToken: String? = builder.refreshToken

    class Builder {
        var accessToken: String? = null
        var clientCredentialsArn: String? = null
        var jwtToken: String? = null
        var oAuth2GrantType: OAuth2GrantType? = null
        var oAuthRequest: ConnectorOAuthRequest? = null
        var refreshToken: String? = null

        fun build(): SalesforceConnectorProfileCredentials = SalesforceConnectorProfileCredentials(this)
    }
}
