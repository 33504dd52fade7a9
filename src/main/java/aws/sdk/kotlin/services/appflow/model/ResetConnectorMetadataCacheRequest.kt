/*
 * Request carrying a connector type, a profile name, an entity name, an entities path and an API
 * version. All five fields are nullable and build() checks none of them, so a request naming
 * nothing still builds, and the Builder has no correctErrors.
 */
package aws.sdk.kotlin.services.appflow.model

class ResetConnectorMetadataCacheRequest private constructor(builder: Builder) {
    val apiVersion: String? = builder.apiVersion
    val connectorEntityName: String? = builder.connectorEntityName
    val connectorProfileName: String? = builder.connectorProfileName
    val connectorType: ConnectorType? = builder.connectorType
    val entitiesPath: String? = builder.entitiesPath

    class Builder {
        var apiVersion: String? = null
        var connectorEntityName: String? = null
        var connectorProfileName: String? = null
        var connectorType: ConnectorType? = null
        var entitiesPath: String? = null

        fun build(): ResetConnectorMetadataCacheRequest = ResetConnectorMetadataCacheRequest(this)
    }
}
