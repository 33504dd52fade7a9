/*
 * Typed wrapper around an operator string; fromValue accepts any value without checking it.
 */
package aws.sdk.kotlin.services.appflow.model

data class SalesforceConnectorOperator(val value: String) {
    companion object {
        fun fromValue(value: String): SalesforceConnectorOperator = SalesforceConnectorOperator(value)
    }
}
