/*
 * Groups a connector's description: its type, label, ARN, metadata, authentication config and
 * runtime settings. Each of these is nullable and is read from the Builder's vars when build()
 * constructs the instance, so reassigning a var afterwards does not change a built object. Nested
 * values are model objects built through their own builders first, and correctErrors leaves every
 * field as it is.
 */
package aws.sdk.kotlin.services.appflow.model

class ConnectorConfiguration private constructor(builder: Builder) {
    val authenticationConfig: AuthenticationConfig? = builder.authenticationConfig
    val connectorArn: String? = builder.connectorArn
    val connectorLabel: String? = builder.connectorLabel
    val connectorMetadata: ConnectorMetadata? = builder.connectorMetadata
    val connectorRuntimeSettings: List<ConnectorRuntimeSetting>? = builder.connectorRuntimeSettings
    val connectorType: ConnectorType? = builder.connectorType

    class Builder {
        var authenticationConfig: AuthenticationConfig? = null
        var connectorArn: String? = null
        var connectorLabel: String? = null
        var connectorMetadata: ConnectorMetadata? = null
        var connectorRuntimeSettings: List<ConnectorRuntimeSetting>? = null
        var connectorType: ConnectorType? = null

        fun build(): ConnectorConfiguration = ConnectorConfiguration(this)

        fun correctErrors(): Builder = this
    }
}
