/*
 * Holds a nullable connectorArn. correctErrors leaves it unchanged, so build() never fails.
 */
package aws.sdk.kotlin.services.appflow.model

class RegisterConnectorResponse private constructor(builder: Builder) {
    val connectorArn: String? = builder.connectorArn

    class Builder {
        var connectorArn: String? = null

        fun build(): RegisterConnectorResponse = RegisterConnectorResponse(this)

        fun correctErrors(): Builder = this
    }
}
