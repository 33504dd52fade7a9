/*
 * Input for creating a flow: its name, description, source config, destination list, tasks,
 * trigger config, metadata catalog config and a client token. The private constructor copies each
 * of these eight nullable fields from the Builder. There is no correctErrors and no check, so null
 * lists, empty lists and a missing flowName are all accepted at build().
 */
package aws.sdk.kotlin.services.appflow.model

class CreateFlowRequest private constructor(builder: Builder) {
    val clientToken: String? = builder.clientToken
    val description: String? = builder.description
    val destinationFlowConfigList: List<DestinationFlowConfig>? = builder.destinationFlowConfigList
    val flowName: String? = builder.flowName
    val metadataCatalogConfig: MetadataCatalogConfig? = builder.metadataCatalogConfig
    val sourceFlowConfig: SourceFlowConfig? = builder.sourceFlowConfig
    val tasks: List<Task>? = builder.tasks
    val triggerConfig: TriggerConfig? = builder.triggerConfig

    class Builder {
        var clientToken: String? = null
        var description: String? = null
        var destinationFlowConfigList: List<DestinationFlowConfig>? = null
        var flowName: String? = null
        var metadataCatalogConfig: MetadataCatalogConfig? = null
        var sourceFlowConfig: SourceFlowConfig? = null
        var tasks: List<Task>? = null
        var triggerConfig: TriggerConfig? = null

        fun build(): CreateFlowRequest = CreateFlowRequest(this)
    }
}
