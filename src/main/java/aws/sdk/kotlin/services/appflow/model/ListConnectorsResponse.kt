/*
 * Holds one page of ConnectorDetail entries and a nextToken, both nullable, so a null list and an
 * empty list stay distinct after build().
 */
package aws.sdk.kotlin.services.appflow.model

class ListConnectorsResponse private constructor(builder: Builder) {
    val connectors: List<ConnectorDetail>? = builder.connectors
    val nextToken: String? = builder.nextToken

    class Builder {
        var connectors: List<ConnectorDetail>? = null
        var nextToken: String? = null

        fun build(): ListConnectorsResponse = ListConnectorsResponse(this)

        fun correctErrors(): Builder = this
    }
}
