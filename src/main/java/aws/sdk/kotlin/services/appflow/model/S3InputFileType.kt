/*
 * Wraps any string as a typed S3 input file type; equality compares only that string.
 */
package aws.sdk.kotlin.services.appflow.model

data class S3InputFileType(val value: String) {
    companion object {
        fun fromValue(value: String): S3InputFileType = S3InputFileType(value)
    }
}
