/*
 * Bundles a profile's credentials and its properties as two independent nullable parts; build()
 * accepts either or both missing, and the Builder has no correctErrors.
 */
package aws.sdk.kotlin.services.appflow.model

class ConnectorProfileConfig private constructor(builder: Builder) {
    val connectorProfileCredentials: ConnectorProfileCredentials? = builder.connectorProfileCredentials
    val connectorProfileProperties: ConnectorProfileProperties? = builder.connectorProfileProperties

    class Builder {
        var connectorProfileCredentials: ConnectorProfileCredentials? = null
        var connectorProfileProperties: ConnectorProfileProperties? = null

        fun build(): ConnectorProfileConfig = ConnectorProfileConfig(this)
    }
}
