/*
 * Immutable holder for a list of connector entity fields, built only through Builder, whose
 * correctErrors returns it unchanged and leaves a null list null.
 */
package aws.sdk.kotlin.services.appflow.model

class DescribeConnectorEntityResponse private constructor(builder: Builder) {
    val connectorEntityFields: List<ConnectorEntityField>? = builder.connectorEntityFields

    class Builder {
        var connectorEntityFields: List<ConnectorEntityField>? = null

        fun build(): DescribeConnectorEntityResponse = DescribeConnectorEntityResponse(this)

        fun correctErrors(): Builder = this
    }
}
