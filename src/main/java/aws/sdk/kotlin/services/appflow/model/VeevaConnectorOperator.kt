/*
 * Typed wrapper for a Veeva operator string, accepting any value.
 */
package aws.sdk.kotlin.services.appflow.model

data class VeevaConnectorOperator(val value: String) {
    companion object {
        fun fromValue(value: String): VeevaConnectorOperator = VeevaConnectorOperator(value)
    }
}
