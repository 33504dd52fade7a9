/*
 * Immutable S3 source settings created through Builder; the bucket name is required, while the
 * prefix and input format config stay optional.
 */
package aws.sdk.kotlin.services.appflow.model

class S3SourceProperties private constructor(builder: Builder) {
    /**
     * build() throws IllegalArgumentException here if bucketName was never set.
     */
    val bucketName: String = requireNotNull(builder.bucketName) { "A non-null value must be provided for bucketName" }
    val bucketPrefix: String? = builder.bucketPrefix
    val s3InputFormatConfig: S3InputFormatConfig? = builder.s3InputFormatConfig

    class Builder {
        var bucketName: String? = null
        var bucketPrefix: String? = null
        var s3InputFormatConfig: S3InputFormatConfig? = null

        fun build(): S3SourceProperties = S3SourceProperties(this)
    }
}
