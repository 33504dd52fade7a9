/*
 * Immutable start-flow request with an optional client token and flow name; build() performs no
 * checks.
 */
package aws.sdk.kotlin.services.appflow.model

class StartFlowRequest private constructor(builder: Builder) {
    val clientToken: String? = builder.clientToken
    val flowName: String? = builder.flowName

    class Builder {
        var clientToken: String? = null
        var flowName: String? = null

        fun build(): StartFlowRequest = StartFlowRequest(this)
    }
}
