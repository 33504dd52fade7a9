/*
 * Maps each string key to a list of ConnectorEntity and pairs the map with a nextToken. Both may
 * be null, and correctErrors doesn't replace them with empty collections.
 */
package aws.sdk.kotlin.services.appflow.model

class ListConnectorEntitiesResponse private constructor(builder: Builder) {
    val connectorEntityMap: Map<String, List<ConnectorEntity>>? = builder.connectorEntityMap
    val nextToken: String? = builder.nextToken

    class Builder {
        var connectorEntityMap: Map<String, List<ConnectorEntity>>? = null
        var nextToken: String? = null

        fun build(): ListConnectorEntitiesResponse = ListConnectorEntitiesResponse(this)

        fun correctErrors(): Builder = this
    }
}
