/*
 * Typed wrapper for a Singular operator string; fromValue accepts any value unchecked.
 */
package aws.sdk.kotlin.services.appflow.model

data class SingularConnectorOperator(val value: String) {
    companion object {
        fun fromValue(value: String): SingularConnectorOperator = SingularConnectorOperator(value)
    }
}
