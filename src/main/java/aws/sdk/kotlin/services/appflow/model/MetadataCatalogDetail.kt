/*
 * Registration result for one table: the table name plus separate RegistrationOutput values for
 * the table and its partitions. All three fields are nullable, and ExecutionRecord holds a list of
 * these.
 */
package aws.sdk.kotlin.services.appflow.model

class MetadataCatalogDetail private constructor(builder: Builder) {
    val tableName: String? = builder.tableName
    val tableRegistrationOutput: RegistrationOutput? = builder.tableRegistrationOutput
    val partitionRegistrationOutput: RegistrationOutput? = builder.partitionRegistrationOutput

    class Builder {
        var tableName: String? = null
        var tableRegistrationOutput: RegistrationOutput? = null
        var partitionRegistrationOutput: RegistrationOutput? = null

        fun build(): MetadataCatalogDetail = MetadataCatalogDetail(this)

        fun correctErrors(): Builder = this
    }
}
