/*
 * Immutable response holding a nullable connector ARN; build() and correctErrors() apply no
 * checks.
 */
package aws.sdk.kotlin.services.appflow.model

class UpdateConnectorRegistrationResponse private constructor(builder: Builder) {
    val connectorArn: String? = builder.connectorArn

    class Builder {
        var connectorArn: String? = null

        fun build(): UpdateConnectorRegistrationResponse = UpdateConnectorRegistrationResponse(this)

        fun correctErrors(): Builder = this
    }
}
