/*
 * Holds execution records and a nextToken, both nullable. correctErrors returns the Builder
 * unchanged, so a null list stays null rather than becoming an empty list.
 */
package aws.sdk.kotlin.services.appflow.model

class DescribeFlowExecutionRecordsResponse private constructor(builder: Builder) {
    val flowExecutions: List<ExecutionRecord>? = builder.flowExecutions
    val nextToken: String? = builder.nextToken

    class Builder {
        var flowExecutions: List<ExecutionRecord>? = null
        var nextToken: String? = null

        fun build(): DescribeFlowExecutionRecordsResponse = DescribeFlowExecutionRecordsResponse(this)

        fun correctErrors(): Builder = this
    }
}
