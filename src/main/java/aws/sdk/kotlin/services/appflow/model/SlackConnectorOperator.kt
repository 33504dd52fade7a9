/*
 * Typed wrapper for a Slack operator string, accepting any value.
 */
package aws.sdk.kotlin.services.appflow.model

data class SlackConnectorOperator(val value: String) {
    companion object {
        fun fromValue(value: String): SlackConnectorOperator = SlackConnectorOperator(value)
    }
}
