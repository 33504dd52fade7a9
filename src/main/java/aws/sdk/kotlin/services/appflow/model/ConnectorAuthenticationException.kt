/*
 * Exception carrying only a nullable message, which its private constructor passes to
 * AppflowException; instances come from Builder.build(), and correctErrors changes nothing.
 */
package aws.sdk.kotlin.services.appflow.model

class ConnectorAuthenticationException private constructor(builder: Builder) : AppflowException(builder.message) {
    class Builder {
        var message: String? = null

        fun build(): ConnectorAuthenticationException = ConnectorAuthenticationException(this)

        fun correctErrors(): Builder = this
    }
}
