/*
 * Immutable Upsolver destination settings, where bucketName is required and checked at build() and
 * bucketPrefix is optional. correctErrors() replaces a null bucketName with "" so that build()
 * does not throw.
 */
package aws.sdk.kotlin.services.appflow.model

class UpsolverDestinationProperties private constructor(builder: Builder) {
    val bucketName: String = requireNotNull(builder.bucketName) { "A non-null value must be provided for bucketName" }
    val bucketPrefix: String? = builder.bucketPrefix

    class Builder {
        var bucketName: String? = null
        var bucketPrefix: String? = null

        fun build(): UpsolverDestinationProperties = UpsolverDestinationProperties(this)

        fun correctErrors(): Builder {
            if (bucketName == null) bucketName = ""
            return this
        }
    }
}
