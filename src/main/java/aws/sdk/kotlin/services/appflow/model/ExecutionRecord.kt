/*
 * One flow execution: its id, its status and a list of metadata catalog details, each of which
 * holds table and partition registration outputs. All fields are nullable, and build() never
 * throws.
 */
package aws.sdk.kotlin.services.appflow.model

class ExecutionRecord private constructor(builder: Builder) {
    val executionId: String? = builder.executionId
    val executionStatus: ExecutionStatus? = builder.executionStatus
    val metadataCatalogDetails: List<MetadataCatalogDetail>? = builder.metadataCatalogDetails

    class Builder {
        var executionId: String? = null
        var executionStatus: ExecutionStatus? = null
        var metadataCatalogDetails: List<MetadataCatalogDetail>? = null

        fun build(): ExecutionRecord = ExecutionRecord(this)

        fun correctErrors(): Builder = this
    }
}
