/*
 * Typed wrapper for a write operation type string, accepting any value.
 */
package aws.sdk.kotlin.services.appflow.model

data class WriteOperationType(val value: String) {
    companion object {
        fun fromValue(value: String): WriteOperationType = WriteOperationType(value)
    }
}
