/*
 * Source settings for a custom connector, where only entityName is required: the constructor's
 * requireNotNull throws IllegalArgumentException if it is null.
 */
package aws.sdk.kotlin.services.appflow.model

class CustomConnectorSourceProperties private constructor(builder: Builder) {
    val customProperties: Map<String, String>? = builder.customProperties
    val dataTransferApi: DataTransferApi? = builder.dataTransferApi
    val entityName: String = requireNotNull(builder.entityName) { "A non-null value must be provided for entityName" }

    class Builder {
        var customProperties: Map<String, String>? = null
        var dataTransferApi: DataTransferApi? = null
        var entityName: String? = null

        fun build(): CustomConnectorSourceProperties = CustomConnectorSourceProperties(this)

        /**
         * Replaces a null entityName with an empty string so that a following build() passes the
         * check; customProperties and dataTransferApi are left untouched.
         */
        fun correctErrors(): Builder {
            if (entityName == null) entityName = ""
            return this
        }
    }
}
