/*
 * Immutable unregister request with a nullable connector label and a forceDelete flag that
 * defaults to false when unset.
 */
package aws.sdk.kotlin.services.appflow.model

class UnregisterConnectorRequest private constructor(builder: Builder) {
    val connectorLabel: String? = builder.connectorLabel
    val forceDelete: Boolean = builder.forceDelete

    class Builder {
        var connectorLabel: String? = null
        var forceDelete: Boolean = false

        fun build(): UnregisterConnectorRequest = UnregisterConnectorRequest(this)
    }
}
