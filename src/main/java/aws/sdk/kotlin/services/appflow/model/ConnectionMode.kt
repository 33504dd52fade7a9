/*
 * Value wrapper for a connection mode string; fromValue wraps any string without validation.
 */
package aws.sdk.kotlin.services.appflow.model

data class ConnectionMode(val value: String) {
    companion object {
        fun fromValue(value: String): ConnectionMode = ConnectionMode(value)
    }
}
