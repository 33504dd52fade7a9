/*
 * Immutable description of a flow's source. It combines the connector type and profile name with
 * an optional API version, incremental pull settings and the per-connector
 * SourceConnectorProperties. Every field is nullable, so build() accepts an empty builder, and
 * correctErrors() returns the builder as it is.
 */
package aws.sdk.kotlin.services.appflow.model

class SourceFlowConfig private constructor(builder: Builder) {
    val apiVersion: String? = builder.apiVersion
    val connectorProfileName: String? = builder.connectorProfileName
    val connectorType: ConnectorType? = builder.connectorType
    val incrementalPullConfig: IncrementalPullConfig? = builder.incrementalPullConfig
    val sourceConnectorProperties: SourceConnectorProperties? = builder.sourceConnectorProperties

    class Builder {
        var apiVersion: String? = null
        var connectorProfileName: String? = null
        var connectorType: ConnectorType? = null
        var incrementalPullConfig: IncrementalPullConfig? = null
        var sourceConnectorProperties: SourceConnectorProperties? = null

        fun build(): SourceFlowConfig = SourceFlowConfig(this)

        fun correctErrors(): Builder = this
    }
}
