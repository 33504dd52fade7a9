/*
 * Summary of a flow, as listed in ListFlowsResponse. It has the same four identity and status
 * fields as DescribeFlowResponse but no source or destination config.
 */
package aws.sdk.kotlin.services.appflow.model

class FlowDefinition private constructor(builder: Builder) {
    val description: String? = builder.description
    val flowArn: String? = builder.flowArn
    val flowName: String? = builder.flowName
    val flowStatus: FlowStatus? = builder.flowStatus

    class Builder {
        var description: String? = null
        var flowArn: String? = null
        var flowName: String? = null
        var flowStatus: FlowStatus? = null

        fun build(): FlowDefinition = FlowDefinition(this)

        fun correctErrors(): Builder = this
    }
}
