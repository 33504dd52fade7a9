/*
 * Request to register a connector, carrying a label, a description, a provisioning type and
 * config, and a clientToken. Every field is nullable and build() validates nothing, so any
 * combination builds, including an empty request. There is no correctErrors.
 */
package aws.sdk.kotlin.services.appflow.model

class RegisterConnectorRequest private constructor(builder: Builder) {
    val clientToken: String? = builder.clientToken
    val connectorLabel: String? = builder.connectorLabel
    val connectorProvisioningConfig: ConnectorProvisioningConfig? = builder.connectorProvisioningConfig
    val connectorProvisioningType: ConnectorProvisioningType? = builder.connectorProvisioningType
    val description: String? = builder.description

    class Builder {
        var clientToken: String? = null
        var connectorLabel: String? = null
        var connectorProvisioningConfig: ConnectorProvisioningConfig? = null
        var connectorProvisioningType: ConnectorProvisioningType? = null
        var description: String? = null

        fun build(): RegisterConnectorRequest = RegisterConnectorRequest(this)
    }
}
