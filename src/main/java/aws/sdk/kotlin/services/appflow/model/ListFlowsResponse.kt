/*
 * Holds FlowDefinition summaries and a nextToken. The constructor reads both from the Builder,
 * neither is validated, and correctErrors does nothing.
 */
package aws.sdk.kotlin.services.appflow.model

class ListFlowsResponse private constructor(builder: Builder) {
    val flows: List<FlowDefinition>? = builder.flows
    val nextToken: String? = builder.nextToken

    class Builder {
        var flows: List<FlowDefinition>? = null
        var nextToken: String? = null

        fun build(): ListFlowsResponse = ListFlowsResponse(this)

        fun correctErrors(): Builder = this
    }
}
