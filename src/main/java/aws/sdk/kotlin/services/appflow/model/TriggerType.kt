/*
 * Typed wrapper for a trigger type string, accepting any value.
 */
package aws.sdk.kotlin.services.appflow.model

data class TriggerType(val value: String) {
    companion object {
        fun fromValue(value: String): TriggerType = TriggerType(value)
    }
}
