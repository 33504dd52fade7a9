/*
 * Has no fields; build() returns an empty instance, and correctErrors is a no-op.
 */
package aws.sdk.kotlin.services.appflow.model

class DeleteFlowResponse private constructor() {
    class Builder {
        fun build(): DeleteFlowResponse = DeleteFlowResponse()

        fun correctErrors(): Builder = this
    }
}
