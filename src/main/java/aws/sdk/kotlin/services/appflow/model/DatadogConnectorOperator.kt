/*
 * Value wrapper for an operator string; fromValue wraps any string without validation.
 */
package aws.sdk.kotlin.services.appflow.model

data class DatadogConnectorOperator(val value: String) {
    companion object {
        fun fromValue(value: String): DatadogConnectorOperator = DatadogConnectorOperator(value)
    }
}
