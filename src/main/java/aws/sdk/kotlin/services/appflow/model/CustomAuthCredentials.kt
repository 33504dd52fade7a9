/*
 * Supplies values for a custom authentication type as a string-to-string credentialsMap; build()
 * checks neither the map nor the type name, and there is no correctErrors.
 */
package aws.sdk.kotlin.services.appflow.model

class CustomAuthCredentials private constructor(builder: Builder) {
    val credentialsMap: Map<String, String>? = builder.credentialsMap
    val customAuthenticationType: String? = builder.customAuthenticationType

    class Builder {
        var credentialsMap: Map<String, String>? = null
        var customAuthenticationType: String? = null

        fun build(): CustomAuthCredentials = CustomAuthCredentials(this)
    }
}
