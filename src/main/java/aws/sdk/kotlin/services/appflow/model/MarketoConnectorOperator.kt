/*
 * Unchecked operator string. fromValue wraps any value, and equality compares the value.
 */
package aws.sdk.kotlin.services.appflow.model

data class MarketoConnectorOperator(val value: String) {
    companion object {
        fun fromValue(value: String): MarketoConnectorOperator = MarketoConnectorOperator(value)
    }
}
