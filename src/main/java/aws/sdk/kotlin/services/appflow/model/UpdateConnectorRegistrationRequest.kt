/*
 * Immutable update request for a registered connector, holding its label, description,
 * provisioning config and client token. Every field is nullable and build() copies them without
 * checks, so even an empty builder produces a request.
 */
package aws.sdk.kotlin.services.appflow.model

class UpdateConnectorRegistrationRequest private constructor(builder: Builder) {
    val clientToken: String? = builder.clientToken
    val connectorLabel: String? = builder.connectorLabel
    val connectorProvisioningConfig: ConnectorProvisioningConfig? = builder.connectorProvisioningConfig
    val description: String? = builder.description

    class Builder {
        var clientToken: String? = null
        var connectorLabel: String? = null
        var connectorProvisioningConfig: ConnectorProvisioningConfig? = null
        var description: String? = null

        fun build(): UpdateConnectorRegistrationRequest = UpdateConnectorRegistrationRequest(this)
    }
}
