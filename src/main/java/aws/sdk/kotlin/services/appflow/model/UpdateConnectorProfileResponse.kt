/*
 * Immutable response carrying the nullable connector profile ARN; build() and correctErrors()
 * perform no checks.
 */
package aws.sdk.kotlin.services.appflow.model

class UpdateConnectorProfileResponse private constructor(builder: Builder) {
    val connectorProfileArn: String? = builder.connectorProfileArn

    class Builder {
        var connectorProfileArn: String? = null

        fun build(): UpdateConnectorProfileResponse = UpdateConnectorProfileResponse(this)

        fun correctErrors(): Builder = this
    }
}
