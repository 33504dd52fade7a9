/*
 * Carries no fields; build() returns a fresh empty instance, and correctErrors is a no-op.
 */
package aws.sdk.kotlin.services.appflow.model

class DatadogMetadata private constructor() {
    class Builder {
        fun build(): DatadogMetadata = DatadogMetadata()

        fun correctErrors(): Builder = this
    }
}
