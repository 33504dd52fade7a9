/*
 * Carries an optional authorization code and redirect URI from the Builder into an immutable
 * object; both may be null, and build() checks neither.
 */
package aws.sdk.kotlin.services.appflow.model

class ConnectorOAuthRequest private constructor(builder: Builder) {
    val authCode: String? = builder.authCode
    val redirectUri: String? = builder.redirectUri

    class Builder {
        var authCode: String? = null
        var redirectUri: String? = null

        fun build(): ConnectorOAuthRequest = ConnectorOAuthRequest(this)
    }
}
