/*
 * Result of creating a flow: an optional flow ARN and FlowStatus, both read from the Builder at
 * build(); correctErrors leaves nulls in place.
 */
package aws.sdk.kotlin.services.appflow.model

class CreateFlowResponse private constructor(builder: Builder) {
    val flowArn: String? = builder.flowArn
    val flowStatus: FlowStatus? = builder.flowStatus

    class Builder {
        var flowArn: String? = null
        var flowStatus: FlowStatus? = null

        fun build(): CreateFlowResponse = CreateFlowResponse(this)

        fun correctErrors(): Builder = this
    }
}
