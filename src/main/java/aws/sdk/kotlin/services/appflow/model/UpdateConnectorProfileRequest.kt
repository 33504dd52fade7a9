/*
 * Immutable update request for a connector profile, holding its name, connection mode, new profile
 * config and an optional client token. Every field is nullable and build() validates none of them,
 * so an empty builder still produces a request.
 */
package aws.sdk.kotlin.services.appflow.model

class UpdateConnectorProfileRequest private constructor(builder: Builder) {
    val clientToken: String? = builder.clientToken
    val connectionMode: ConnectionMode? = builder.connectionMode
    val connectorProfileConfig: ConnectorProfileConfig? = builder.connectorProfileConfig
    val connectorProfileName: String? = builder.connectorProfileName

    class Builder {
        var clientToken: String? = null
        var connectionMode: ConnectionMode? = null
        var connectorProfileConfig: ConnectorProfileConfig? = null
        var connectorProfileName: String? = null

        fun build(): UpdateConnectorProfileRequest = UpdateConnectorProfileRequest(this)
    }
}
