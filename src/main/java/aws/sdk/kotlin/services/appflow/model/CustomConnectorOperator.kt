/*
 * Value wrapper for a custom connector's operator string; fromValue accepts any string.
 */
package aws.sdk.kotlin.services.appflow.model

data class CustomConnectorOperator(val value: String) {
    companion object {
        fun fromValue(value: String): CustomConnectorOperator = CustomConnectorOperator(value)
    }
}
