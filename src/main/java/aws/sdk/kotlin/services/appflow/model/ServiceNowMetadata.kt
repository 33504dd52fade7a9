/*
 * Marker type with no fields; its Builder only creates instances, and correctErrors() returns the
 * builder itself.
 */
package aws.sdk.kotlin.services.appflow.model

class ServiceNowMetadata private constructor() {
    class Builder {
        fun build(): ServiceNowMetadata = ServiceNowMetadata()

        fun correctErrors(): Builder = this
    }
}
