/*
 * Exception built through its Builder, whose only field, message, is passed up to
 * AppflowException; correctErrors returns the builder unchanged.
 */
package aws.sdk.kotlin.services.appflow.model

class ConflictException private constructor(builder: Builder) : AppflowException(builder.message) {
    class Builder {
        var message: String? = null

        fun build(): ConflictException = ConflictException(this)

        fun correctErrors(): Builder = this
    }
}
