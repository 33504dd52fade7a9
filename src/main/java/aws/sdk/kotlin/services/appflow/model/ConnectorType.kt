/*
 * Value wrapper for a connector type string; fromValue wraps any string without validation.
 */
package aws.sdk.kotlin.services.appflow.model

data class ConnectorType(val value: String) {
    companion object {
        fun fromValue(value: String): ConnectorType = ConnectorType(value)
    }
}
