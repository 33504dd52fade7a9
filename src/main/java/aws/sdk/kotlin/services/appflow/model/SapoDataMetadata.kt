/*
 * Marker type with no fields; its Builder only creates new instances.
 */
package aws.sdk.kotlin.services.appflow.model

class SapoDataMetadata private constructor() {
    class Builder {
        fun build(): SapoDataMetadata = SapoDataMetadata()

        fun correctErrors(): Builder = this
    }
}
