/*
 * Exception carrying only a message, which is passed straight to AppflowException. Its Builder's
 * correctErrors leaves a null message null.
 */
package aws.sdk.kotlin.services.appflow.model

class ResourceNotFoundException private constructor(builder: Builder) : AppflowException(builder.message) {
    class Builder {
        var message: String? = null

        fun build(): ResourceNotFoundException = ResourceNotFoundException(this)

        fun correctErrors(): Builder = this
    }
}
