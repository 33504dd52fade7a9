/*
 * Marker type with no fields; its Builder only creates instances.
 */
package aws.sdk.kotlin.services.appflow.model

class VeevaMetadata private constructor() {
    class Builder {
        fun build(): VeevaMetadata = VeevaMetadata()

        fun correctErrors(): Builder = this
    }
}
