/*
 * Unvalidated operator string. fromValue wraps anything it is given, and data-class equality
 * compares the string.
 */
package aws.sdk.kotlin.services.appflow.model

data class InforNexusConnectorOperator(val value: String) {
    companion object {
        fun fromValue(value: String): InforNexusConnectorOperator = InforNexusConnectorOperator(value)
    }
}
