/*
 * Describes one flow: its name, ARN, description and status, one source config and a list of
 * destination configs. Every property is nullable and is read from the Builder once in the
 * constructor, so build() never fails on missing data, and correctErrors leaves every field as
 * set.
 */
package aws.sdk.kotlin.services.appflow.model

class DescribeFlowResponse private constructor(builder: Builder) {
    val description: String? = builder.description
    val destinationFlowConfigList: List<DestinationFlowConfig>? = builder.destinationFlowConfigList
    val flowArn: String? = builder.flowArn
    val flowName: String? = builder.flowName
    val flowStatus: FlowStatus? = builder.flowStatus
    val sourceFlowConfig: SourceFlowConfig? = builder.sourceFlowConfig

    class Builder {
        var description: String? = null
        var destinationFlowConfigList: List<DestinationFlowConfig>? = null
        var flowArn: String? = null
        var flowName: String? = null
        var flowStatus: FlowStatus? = null
        var sourceFlowConfig: SourceFlowConfig? = null

        fun build(): DescribeFlowResponse = DescribeFlowResponse(this)

        fun correctErrors(): Builder = this
    }
}
