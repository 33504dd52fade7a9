/*
 * Typed wrapper for a Zendesk operator string, accepting any value.
 */
package aws.sdk.kotlin.services.appflow.model

data class ZendeskConnectorOperator(val value: String) {
    companion object {
        fun fromValue(value: String): ZendeskConnectorOperator = ZendeskConnectorOperator(value)
    }
}
