/*
 * Exception built from an optional message, which the constructor passes straight to
 * AppflowException; correctErrors() changes nothing.
 */
package aws.sdk.kotlin.services.appflow.model

class ServiceQuotaExceededException private constructor(builder: Builder) : AppflowException(builder.message) {
    class Builder {
        var message: String? = null

        fun build(): ServiceQuotaExceededException = ServiceQuotaExceededException(this)

        fun correctErrors(): Builder = this
    }
}
