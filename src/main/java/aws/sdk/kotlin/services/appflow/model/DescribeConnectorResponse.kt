/*
 * Wraps one connector configuration. build() never throws because the only field is nullable, and
 * correctErrors changes nothing.
 */
package aws.sdk.kotlin.services.appflow.model

class DescribeConnectorResponse private constructor(builder: Builder) {
    val connectorConfiguration: ConnectorConfiguration? = builder.connectorConfiguration

    class Builder {
        var connectorConfiguration: ConnectorConfiguration? = null

        fun build(): DescribeConnectorResponse = DescribeConnectorResponse(this)

        fun correctErrors(): Builder = this
    }
}
