/*
 * Empty response type; its Builder only creates instances, and correctErrors() returns the builder
 * itself.
 */
package aws.sdk.kotlin.services.appflow.model

class UnregisterConnectorResponse private constructor() {
    class Builder {
        fun build(): UnregisterConnectorResponse = UnregisterConnectorResponse()

        fun correctErrors(): Builder = this
    }
}
