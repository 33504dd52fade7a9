/*
 * Immutable stop-flow request carrying only a nullable flow name, built without checks.
 */
package aws.sdk.kotlin.services.appflow.model

class StopFlowRequest private constructor(builder: Builder) {
    val flowName: String? = builder.flowName

    class Builder {
        var flowName: String? = null

        fun build(): StopFlowRequest = StopFlowRequest(this)
    }
}
