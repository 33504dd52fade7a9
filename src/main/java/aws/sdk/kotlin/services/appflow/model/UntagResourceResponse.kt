/*
 * Empty response type whose Builder only creates instances; correctErrors() returns the builder.
 */
package aws.sdk.kotlin.services.appflow.model

class UntagResourceResponse private constructor() {
    class Builder {
        fun build(): UntagResourceResponse = UntagResourceResponse()

        fun correctErrors(): Builder = this
    }
}
