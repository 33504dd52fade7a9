/*
 * Destination properties that need an intermediate bucket name and an object name, with an
 * optional bucketPrefix and ErrorHandlingConfig.
 */
package aws.sdk.kotlin.services.appflow.model

class RedshiftDestinationProperties private constructor(builder: Builder) {
    val bucketPrefix: String? = builder.bucketPrefix
    val errorHandlingConfig: ErrorHandlingConfig? = builder.errorHandlingConfig
    val intermediateBucketName: String = requireNotNull(builder.intermediateBucketName) { "A non-null value must be provided for intermediateBucketName" }
    val `object`: String = requireNotNull(builder.`object`) { "A non-null value must be provided for object" }

    class Builder {
        var bucketPrefix: String? = null
        var errorHandlingConfig: ErrorHandlingConfig? = null
        var intermediateBucketName: String? = null
        var `object`: String? = null

        fun build(): RedshiftDestinationProperties = RedshiftDestinationProperties(this)

        /**
         * Defaults intermediateBucketName and object to empty strings when they are null, so
         * build() passes both requireNotNull checks. bucketPrefix and errorHandlingConfig stay
         * null if they were never set.
         */
        fun correctErrors(): Builder {
            if (intermediateBucketName == null) intermediateBucketName = ""
            if (`object` == null) `object` = ""
            return this
        }
    }
}
