/*
 * Holds a bucket name and prefix, both optional. The EventBridge, Honeycode, Marketo and Redshift
 * destination properties each hold one of these.
 */
package aws.sdk.kotlin.services.appflow.model

class ErrorHandlingConfig private constructor(builder: Builder) {
    val bucketName: String? = builder.bucketName
    val bucketPrefix: String? = builder.bucketPrefix

    class Builder {
        var bucketName: String? = null
        var bucketPrefix: String? = null

        fun build(): ErrorHandlingConfig = ErrorHandlingConfig(this)

        fun correctErrors(): Builder = this
    }
}
