/*
 * Immutable response holding a nullable flow status; the builder performs no validation.
 */
package aws.sdk.kotlin.services.appflow.model

class UpdateFlowResponse private constructor(builder: Builder) {
    val flowStatus: FlowStatus? = builder.flowStatus

    class Builder {
        var flowStatus: FlowStatus? = null

        fun build(): UpdateFlowResponse = UpdateFlowResponse(this)

        fun correctErrors(): Builder = this
    }
}
