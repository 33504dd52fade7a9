/*
 * Typed wrapper for a SapoData operator string; fromValue accepts any value unchecked.
 */
package aws.sdk.kotlin.services.appflow.model

data class SapoDataConnectorOperator(val value: String) {
    companion object {
        fun fromValue(value: String): SapoDataConnectorOperator = SapoDataConnectorOperator(value)
    }
}
