/*
 * Value wrapper for an API type string; fromValue wraps any string without validation.
 */
package aws.sdk.kotlin.services.appflow.model

data class DataTransferApiType(val value: String) {
    companion object {
        fun fromValue(value: String): DataTransferApiType = DataTransferApiType(value)
    }
}
