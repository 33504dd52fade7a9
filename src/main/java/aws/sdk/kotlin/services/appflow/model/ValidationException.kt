/*
 * Exception that passes its optional message to AppflowException; correctErrors() changes nothing.
 */
package aws.sdk.kotlin.services.appflow.model

class ValidationException private constructor(builder: Builder) : AppflowException(builder.message) {
    class Builder {
        var message: String? = null

        fun build(): ValidationException = ValidationException(this)

        fun correctErrors(): Builder = this
    }
}
