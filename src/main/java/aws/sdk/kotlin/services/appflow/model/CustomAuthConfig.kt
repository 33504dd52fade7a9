/*
 * Names one custom authentication type and lists its AuthParameter entries, each with its own key
 * and required flag; both fields are nullable, and correctErrors fills neither.
 */
package aws.sdk.kotlin.services.appflow.model

class CustomAuthConfig private constructor(builder: Builder) {
    val customAuthenticationType: String? = builder.customAuthenticationType
    val authParameters: List<AuthParameter>? = builder.authParameters

    class Builder {
        var customAuthenticationType: String? = null
        var authParameters: List<AuthParameter>? = null

        fun build(): CustomAuthConfig = CustomAuthConfig(this)

        fun correctErrors(): Builder = this
    }
}
