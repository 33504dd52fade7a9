/*
 * Metadata type with no fields. build() makes a new instance, and correctErrors does nothing.
 */
package aws.sdk.kotlin.services.appflow.model

class RedshiftMetadata private constructor() {
    class Builder {
        fun build(): RedshiftMetadata = RedshiftMetadata()

        fun correctErrors(): Builder = this
    }
}
