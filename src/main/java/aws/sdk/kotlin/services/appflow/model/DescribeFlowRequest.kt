/*
 * Request holding one nullable flow name, which build() accepts even when it is null.
 */
package aws.sdk.kotlin.services.appflow.model

class DescribeFlowRequest private constructor(builder: Builder) {
    val flowName: String? = builder.flowName

    class Builder {
        var flowName: String? = null

        fun build(): DescribeFlowRequest = DescribeFlowRequest(this)
    }
}
