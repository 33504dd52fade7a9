/*
 * Token credentials with an optional ConnectorOAuthRequest. All three fields are nullable, so
 * build() always succeeds, and the Builder has no correctErrors.
 */
package aws.sdk.kotlin.services.appflow.model

class HoneycodeConnectorProfileCredentials private constructor(builder: Builder) {
    val accessToken: String? = builder.accessToken
    val oAuthRequest: ConnectorOAuthRequest? = builder.oAuthRequest
    val refreshToken: String? = builder.refreshToken

    class Builder {
        var accessToken: String? = null
        var oAuthRequest: ConnectorOAuthRequest? = null
        var refreshToken: String? = null

        fun build(): HoneycodeConnectorProfileCredentials = HoneycodeConnectorProfileCredentials(this)
    }
}
