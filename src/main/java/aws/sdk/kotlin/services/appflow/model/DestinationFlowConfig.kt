/*
 * Pairs a destination connector type and profile name with the matching
 * DestinationConnectorProperties and an optional API version. DescribeFlowResponse holds a list of
 * these.
 */
package aws.sdk.kotlin.services.appflow.model

class DestinationFlowConfig private constructor(builder: Builder) {
    val apiVersion: String? = builder.apiVersion
    val connectorProfileName: String? = builder.connectorProfileName
    val connectorType: ConnectorType? = builder.connectorType
    /**
     * Held as given: a null here builds without error, and correctErrors does not fill it in.
     */
    val destinationConnectorProperties: DestinationConnectorProperties? = builder.destinationConnectorProperties

    class Builder {
        var apiVersion: String? = null
        var connectorProfileName: String? = null
        var connectorType: ConnectorType? = null
        var destinationConnectorProperties: DestinationConnectorProperties? = null

        fun build(): DestinationFlowConfig = DestinationFlowConfig(this)

        fun correctErrors(): Builder = this
    }
}
