/*
 * Immutable stop-flow result holding a nullable flow ARN and status; correctErrors() returns the
 * builder unchanged.
 */
package aws.sdk.kotlin.services.appflow.model

class StopFlowResponse private constructor(builder: Builder) {
    val flowArn: String? = builder.flowArn
    val flowStatus: FlowStatus? = builder.flowStatus

    class Builder {
        var flowArn: String? = null
        var flowStatus: FlowStatus? = null

        fun build(): StopFlowResponse = StopFlowResponse(this)

        fun correctErrors(): Builder = this
    }
}
