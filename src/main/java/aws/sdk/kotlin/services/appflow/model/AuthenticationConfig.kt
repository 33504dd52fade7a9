/*
 * Wraps an optional list of CustomAuthConfig entries taken from the Builder when build() runs;
 * null and an empty list stay distinct, and correctErrors is a no-op.
 */
package aws.sdk.kotlin.services.appflow.model

class AuthenticationConfig private constructor(builder: Builder) {
    val customAuthConfigs: List<CustomAuthConfig>? = builder.customAuthConfigs

    class Builder {
        var customAuthConfigs: List<CustomAuthConfig>? = null

        fun build(): AuthenticationConfig = AuthenticationConfig(this)

        fun correctErrors(): Builder = this
    }
}
