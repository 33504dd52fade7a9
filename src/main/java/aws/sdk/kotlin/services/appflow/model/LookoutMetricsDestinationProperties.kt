/*
 * Property type with no fields. build() returns a new empty instance on each call, and
 * correctErrors returns the Builder.
 */
package aws.sdk.kotlin.services.appflow.model

class LookoutMetricsDestinationProperties private constructor() {
    class Builder {
        fun build(): LookoutMetricsDestinationProperties = LookoutMetricsDestinationProperties()

        fun correctErrors(): Builder = this
    }
}
