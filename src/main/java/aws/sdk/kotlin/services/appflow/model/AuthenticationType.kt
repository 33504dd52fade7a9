/*
 * Value wrapper for an authentication type string; fromValue wraps any string without validation.
 */
package aws.sdk.kotlin.services.appflow.model

data class AuthenticationType(val value: String) {
    companion object {
        fun fromValue(value: String): AuthenticationType = AuthenticationType(value)
    }
}
