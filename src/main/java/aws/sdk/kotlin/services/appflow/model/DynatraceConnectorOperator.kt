/*
 * Wraps any operator string. fromValue accepts every value, known or not, without checking it.
 */
package aws.sdk.kotlin.services.appflow.model

data class DynatraceConnectorOperator(val value: String) {
    companion object {
        fun fromValue(value: String): DynatraceConnectorOperator = DynatraceConnectorOperator(value)
    }
}
