/*
 * Wraps a status string. fromValue accepts any value, and equality compares the wrapped string.
 */
package aws.sdk.kotlin.services.appflow.model

data class FlowStatus(val value: String) {
    companion object {
        fun fromValue(value: String): FlowStatus = FlowStatus(value)
    }
}
