/*
 * Open string wrapper. fromValue builds from any string, and equality compares the wrapped value.
 */
package aws.sdk.kotlin.services.appflow.model

data class ExecutionStatus(val value: String) {
    companion object {
        fun fromValue(value: String): ExecutionStatus = ExecutionStatus(value)
    }
}
