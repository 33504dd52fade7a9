/*
 * Credentials whose four fields are all required. build() throws IllegalArgumentException at the
 * first null in declaration order: accessKeyId, datakey, secretAccessKey, then userId. The Builder
 * has no correctErrors, so every field must be set before build().
 */
package aws.sdk.kotlin.services.appflow.model

class InforNexusConnectorProfileCredentials private constructor(builder: Builder) {
    val accessKeyId: String = requireNotNull(builder.accessKeyId) { "A non-null value must be provided for accessKeyId" }
    val datakey: String = requireNotNull(builder.datakey) { "A non-null value must be provided for datakey" }
    val secretAccessKey: String = requireNotNull(builder.secretAccessKey) { "A non-null value must be provided for secretAccessKey" }
    val userId: String = requireNotNull(builder.userId) { "A non-null value must be provided for userId" }

    class Builder {
        var accessKeyId: String? = null
        var datakey: String? = null
        var secretAccessKey: String? = null
        var userId: String? = null

        fun build(): InforNexusConnectorProfileCredentials = InforNexusConnectorProfileCredentials(this)
    }
}
