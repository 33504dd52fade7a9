/*
 * Service exception whose only state is the Builder's message, passed to AppflowException; a null
 * message is passed through as null.
 */
package aws.sdk.kotlin.services.appflow.model

class InternalServerException private constructor(builder: Builder) : AppflowException(builder.message) {
    class Builder {
        var message: String? = null

        fun build(): InternalServerException = InternalServerException(this)

        fun correctErrors(): Builder = this
    }
}
