/*
 * Operator string wrapper. fromValue accepts any value without validating it.
 */
package aws.sdk.kotlin.services.appflow.model

data class S3ConnectorOperator(val value: String) {
    companion object {
        fun fromValue(value: String): S3ConnectorOperator = S3ConnectorOperator(value)
    }
}
