/*
 * Typed wrapper for a Trendmicro operator string; fromValue accepts any value unchecked.
 */
package aws.sdk.kotlin.services.appflow.model

data class TrendmicroConnectorOperator(val value: String) {
    companion object {
        fun fromValue(value: String): TrendmicroConnectorOperator = TrendmicroConnectorOperator(value)
    }
}
