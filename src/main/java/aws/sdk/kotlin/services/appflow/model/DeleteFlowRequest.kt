/*
 * Names the flow to delete; forceDelete is non-null and stays false unless the Builder sets it,
 * while flowName may stay null.
 */
package aws.sdk.kotlin.services.appflow.model

class DeleteFlowRequest private constructor(builder: Builder) {
    val flowName: String? = builder.flowName
    val forceDelete: Boolean = builder.forceDelete

    class Builder {
        var flowName: String? = null
        var forceDelete: Boolean = false

        fun build(): DeleteFlowRequest = DeleteFlowRequest(this)
    }
}
