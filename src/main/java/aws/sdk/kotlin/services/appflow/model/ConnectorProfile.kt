/*
 * Describes one connector profile: its name, ARN, label, connector type, connection mode and
 * type-specific properties, all nullable. The private constructor reads each Builder var once, so
 * the instance does not follow later builder changes. correctErrors returns the builder untouched,
 * so missing values stay null.
 */
package aws.sdk.kotlin.services.appflow.model

class ConnectorProfile private constructor(builder: Builder) {
    val connectionMode: ConnectionMode? = builder.connectionMode
    val connectorLabel: String? = builder.connectorLabel
    val connectorProfileArn: String? = builder.connectorProfileArn
    val connectorProfileName: String? = builder.connectorProfileName
    val connectorProfileProperties: ConnectorProfileProperties? = builder.connectorProfileProperties
    val connectorType: ConnectorType? = builder.connectorType

    class Builder {
        var connectionMode: ConnectionMode? = null
        var connectorLabel: String? = null
        var connectorProfileArn: String? = null
        var connectorProfileName: String? = null
        var connectorProfileProperties: ConnectorProfileProperties? = null
        var connectorType: ConnectorType? = null

        fun build(): ConnectorProfile = ConnectorProfile(this)

        fun correctErrors(): Builder = this
    }
}
