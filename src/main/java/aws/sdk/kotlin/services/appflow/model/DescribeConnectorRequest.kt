/*
 * Request naming a connector by label and type. Both may be null, and build() validates neither,
 * so a request with nothing set still builds.
 */
package aws.sdk.kotlin.services.appflow.model

class DescribeConnectorRequest private constructor(builder: Builder) {
    val connectorLabel: String? = builder.connectorLabel
    val connectorType: ConnectorType? = builder.connectorType

    class Builder {
        var connectorLabel: String? = null
        var connectorType: ConnectorType? = null

        fun build(): DescribeConnectorRequest = DescribeConnectorRequest(this)
    }
}
