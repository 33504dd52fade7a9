/*
 * Typed wrapper for a ServiceNow operator string; fromValue accepts any value unchecked.
 */
package aws.sdk.kotlin.services.appflow.model

data class ServiceNowConnectorOperator(val value: String) {
    companion object {
        fun fromValue(value: String): ServiceNowConnectorOperator = ServiceNowConnectorOperator(value)
    }
}
