/*
 * Carries a flow name, an optional maxResults and a nextToken. All three may be null, and build()
 * checks none of them, so an empty request still builds.
 */
package aws.sdk.kotlin.services.appflow.model

class DescribeFlowExecutionRecordsRequest private constructor(builder: Builder) {
    val flowName: String? = builder.flowName
    val maxResults: Int? = builder.maxResults
    val nextToken: String? = builder.nextToken

    class Builder {
        var flowName: String? = null
        var maxResults: Int? = null
        var nextToken: String? = null

        fun build(): DescribeFlowExecutionRecordsRequest = DescribeFlowExecutionRecordsRequest(this)
    }
}
