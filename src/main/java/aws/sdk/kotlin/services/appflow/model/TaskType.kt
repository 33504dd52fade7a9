/*
 * Typed wrapper for a task type string; any value is accepted.
 */
package aws.sdk.kotlin.services.appflow.model

data class TaskType(val value: String) {
    companion object {
        fun fromValue(value: String): TaskType = TaskType(value)
    }
}
