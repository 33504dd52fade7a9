/*
 * Pairs an optional connector label with an optional ConnectorType; the private constructor reads
 * the Builder's vars once, so reassigning them after build() does not affect the built object.
 */
package aws.sdk.kotlin.services.appflow.model

class ConnectorDetail private constructor(builder: Builder) {
    val connectorLabel: String? = builder.connectorLabel
    val connectorType: ConnectorType? = builder.connectorType

    class Builder {
        var connectorLabel: String? = null
        var connectorType: ConnectorType? = null

        fun build(): ConnectorDetail = ConnectorDetail(this)

        fun correctErrors(): Builder = this
    }
}
