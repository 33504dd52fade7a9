/*
 * Value wrapper for a provisioning type string; fromValue wraps any string without checking it.
 */
package aws.sdk.kotlin.services.appflow.model

data class ConnectorProvisioningType(val value: String) {
    companion object {
        fun fromValue(value: String): ConnectorProvisioningType = ConnectorProvisioningType(value)
    }
}
