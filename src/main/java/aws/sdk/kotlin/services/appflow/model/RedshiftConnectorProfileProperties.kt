/*
 * Connection settings for a profile. bucketName and roleArn are required: build() checks
 * bucketName first and throws IllegalArgumentException at the first null. All other fields are
 * optional, and the Builder has no correctErrors to default the required ones.
 */
package aws.sdk.kotlin.services.appflow.model

class RedshiftConnectorProfileProperties private constructor(builder: Builder) {
    val bucketName: String = requireNotNull(builder.bucketName) { "A non-null value must be provided for bucketName" }
    val bucketPrefix: String? = builder.bucketPrefix
    val clusterIdentifier: String? = builder.clusterIdentifier
    val dataApiRoleArn: String? = builder.dataApiRoleArn
    val databaseName: String? = builder.databaseName
    val databaseUrl: String? = builder.databaseUrl
    val isRedshiftServerless: Boolean = builder.isRedshiftServerless
    val roleArn: String = requireNotNull(builder.roleArn) { "A non-null value must be provided for roleArn" }
    val workgroupName: String? = builder.workgroupName

    class Builder {
        var bucketName: String? = null
        var bucketPrefix: String? = null
        var clusterIdentifier: String? = null
        var dataApiRoleArn: String? = null
        var databaseName: String? = null
        var databaseUrl: String? = null
        /**
         * Primitive Boolean defaulting to false, so isRedshiftServerless is never null and a
         * Builder that never sets it yields false.
         */
        var isRedshiftServerless: Boolean = false
        var roleArn: String? = null
        var workgroupName: String? = null

        fun build(): RedshiftConnectorProfileProperties = RedshiftConnectorProfileProperties(this)
    }
}
