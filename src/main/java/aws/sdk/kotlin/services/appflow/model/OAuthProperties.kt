/*
 * Holds an authorization code URL, a token URL and a list of scopes, all nullable. build() checks
 * nothing, and correctErrors returns the Builder unchanged, leaving nulls in place.
 */
package aws.sdk.kotlin.services.appflow.model

class OAuthProperties private constructor(builder: Builder) {
    val authCodeUrl: String? = builder.authCodeUrl
    val oAuthScopes: List<String>? = builder.oAuthScopes
    val tokenUrl: String? = builder.tokenUrl

    class Builder {
        var authCodeUrl: String? = null
        var oAuthScopes: List<String>? = null
        var tokenUrl: String? = null

        fun build(): OAuthProperties = OAuthProperties(this)

        fun correctErrors(): Builder = this
    }
}
