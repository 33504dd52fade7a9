/*
 * Exception whose optional message is passed directly to AppflowException; correctErrors() is a
 * no-op.
 */
package aws.sdk.kotlin.services.appflow.model

class ThrottlingException private constructor(builder: Builder) : AppflowException(builder.message) {
    class Builder {
        var message: String? = null

        fun build(): ThrottlingException = ThrottlingException(this)

        fun correctErrors(): Builder = this
    }
}
