/*
 * Plain wrapper for an operator string. fromValue accepts any input.
 */
package aws.sdk.kotlin.services.appflow.model

data class PardotConnectorOperator(val value: String) {
    companion object {
        fun fromValue(value: String): PardotConnectorOperator = PardotConnectorOperator(value)
    }
}
