/*
 * Wraps a raw operator string; fromValue accepts any string unchecked, and equality compares the
 * wrapped value.
 */
package aws.sdk.kotlin.services.appflow.model

data class AmplitudeConnectorOperator(val value: String) {
    companion object {
        fun fromValue(value: String): AmplitudeConnectorOperator = AmplitudeConnectorOperator(value)
    }
}
