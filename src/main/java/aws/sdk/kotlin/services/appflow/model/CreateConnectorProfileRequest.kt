/*
 * Input for creating a connector profile: name, type, optional label, connection mode, KMS key
 * ARN, client token and the profile's config, all nullable and fixed when build() runs. The
 * Builder has no correctErrors, and build() checks none of the fields, so a request that lacks its
 * name or type still builds.
 */
package aws.sdk.kotlin.services.appflow.model

class CreateConnectorProfileRequest private constructor(builder: Builder) {
    val clientToken: String? = builder.clientToken
    val connectionMode: ConnectionMode? = builder.connectionMode
    val connectorLabel: String? = builder.connectorLabel
    val connectorProfileConfig: ConnectorProfileConfig? = builder.connectorProfileConfig
    val connectorProfileName: String? = builder.connectorProfileName
    val connectorType: ConnectorType? = builder.connectorType
    val kmsArn: String? = builder.kmsArn

    class Builder {
        var clientToken: String? = null
        var connectionMode: ConnectionMode? = null
        var connectorLabel: String? = null
        var connectorProfileConfig: ConnectorProfileConfig? = null
        var connectorProfileName: String? = null
        var connectorType: ConnectorType? = null
        var kmsArn: String? = null

        fun build(): CreateConnectorProfileRequest = CreateConnectorProfileRequest(this)
    }
}
