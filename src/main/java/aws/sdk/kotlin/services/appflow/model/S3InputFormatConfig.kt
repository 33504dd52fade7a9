/*
 * Immutable holder for an optional S3 input file type, created only through its Builder.
 */
package aws.sdk.kotlin.services.appflow.model

class S3InputFormatConfig private constructor(builder: Builder) {
    val s3InputFileType: S3InputFileType? = builder.s3InputFileType

    class Builder {
        var s3InputFileType: S3InputFileType? = null

        fun build(): S3InputFormatConfig = S3InputFormatConfig(this)
    }
}
