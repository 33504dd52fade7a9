/*
 * Grant type as a free string. fromValue wraps any value without checking it.
 */
package aws.sdk.kotlin.services.appflow.model

data class OAuth2GrantType(val value: String) {
    companion object {
        fun fromValue(value: String): OAuth2GrantType = OAuth2GrantType(value)
    }
}
