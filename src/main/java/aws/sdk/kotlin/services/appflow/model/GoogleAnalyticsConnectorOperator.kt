/*
 * Operator as a plain string. fromValue wraps any input unchecked, and equal strings give equal
 * instances.
 */
package aws.sdk.kotlin.services.appflow.model

data class GoogleAnalyticsConnectorOperator(val value: String) {
    companion object {
        fun fromValue(value: String): GoogleAnalyticsConnectorOperator = GoogleAnalyticsConnectorOperator(value)
    }
}
