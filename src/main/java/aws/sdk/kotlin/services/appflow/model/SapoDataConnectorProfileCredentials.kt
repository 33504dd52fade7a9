/*
 * Immutable holder of two optional credential kinds, basic and OAuth, set through Builder. Both
 * may be set, or both may be null; build() checks neither.
 */
package aws.sdk.kotlin.services.appflow.model

class SapoDataConnectorProfileCredentials private constructor(builder: Builder) {
    val basicAuthCredentials: BasicAuthCredentials? = builder.basicAuthCredentials
    val oAuthCredentials: OAuthCredentials? = builder.oAuthCredentials

    class Builder {
        var basicAuthCredentials: BasicAuthCredentials? = null
        var oAuthCredentials: OAuthCredentials? = null

        fun build(): SapoDataConnectorProfileCredentials = SapoDataConnectorProfileCredentials(this)
    }
}
