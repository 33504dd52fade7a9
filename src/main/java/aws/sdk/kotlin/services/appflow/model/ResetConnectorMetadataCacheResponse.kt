/*
 * Response type with no fields. build() returns a new instance, and correctErrors returns the
 * Builder unchanged.
 */
package aws.sdk.kotlin.services.appflow.model

class ResetConnectorMetadataCacheResponse private constructor() {
    class Builder {
        fun build(): ResetConnectorMetadataCacheResponse = ResetConnectorMetadataCacheResponse()

        fun correctErrors(): Builder = this
    }
}
