/*
 * Destination properties with a required bucketName and an optional bucketPrefix.
 */
package aws.sdk.kotlin.services.appflow.model

class S3DestinationProperties private constructor(builder: Builder) {
    val bucketName: String = requireNotNull(builder.bucketName) { "A non-null value must be provided for bucketName" }
    val bucketPrefix: String? = builder.bucketPrefix

    class Builder {
        var bucketName: String? = null
        var bucketPrefix: String? = null

        fun build(): S3DestinationProperties = S3DestinationProperties(this)

        /**
         * Turns a null bucketName into an empty string so that build() won't throw. bucketPrefix
         * stays as it was set, null or not.
         */
        fun correctErrors(): Builder {
            if (bucketName == null) bucketName = ""
            return this
        }
    }
}
