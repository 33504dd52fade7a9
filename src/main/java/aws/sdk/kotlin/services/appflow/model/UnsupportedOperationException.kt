/*
 * Exception carrying an optional message passed to AppflowException. It shares its simple name
 * with kotlin.UnsupportedOperationException, and inside this package the unqualified name refers
 * to this class.
 */
package aws.sdk.kotlin.services.appflow.model

class UnsupportedOperationException private constructor(builder: Builder) : AppflowException(builder.message) {
    class Builder {
        var message: String? = null

        fun build(): UnsupportedOperationException = UnsupportedOperationException(this)

        fun correctErrors(): Builder = this
    }
}
