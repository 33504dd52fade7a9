/*
 * Wraps one optional lambda provisioning config taken from the Builder at build(); nothing
 * requires it to be set.
 */
package aws.sdk.kotlin.services.appflow.model

class ConnectorProvisioningConfig private constructor(builder: Builder) {
    val lambda: LambdaConnectorProvisioningConfig? = builder.lambda

    class Builder {
        var lambda: LambdaConnectorProvisioningConfig? = null

        fun build(): ConnectorProvisioningConfig = ConnectorProvisioningConfig(this)
    }
}
