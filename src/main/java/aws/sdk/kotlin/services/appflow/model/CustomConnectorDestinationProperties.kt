/*
 * Destination settings for a custom connector, where entityName is the only required field.
 * build() calls the private constructor, whose requireNotNull on entityName throws
 * IllegalArgumentException when it was never set.
 */
package aws.sdk.kotlin.services.appflow.model

class CustomConnectorDestinationProperties private constructor(builder: Builder) {
    val customProperties: Map<String, String>? = builder.customProperties
    val entityName: String = requireNotNull(builder.entityName) { "A non-null value must be provided for entityName" }
    val errorHandlingConfig: ErrorHandlingConfig? = builder.errorHandlingConfig
    val idFieldNames: List<String>? = builder.idFieldNames
    val writeOperationType: WriteOperationType? = builder.writeOperationType

    class Builder {
        var customProperties: Map<String, String>? = null
        var entityName: String? = null
        var errorHandlingConfig: ErrorHandlingConfig? = null
        var idFieldNames: List<String>? = null
        var writeOperationType: WriteOperationType? = null

        fun build(): CustomConnectorDestinationProperties = CustomConnectorDestinationProperties(this)

        /**
         * Makes a following build() succeed: a null entityName becomes an empty string, which
         * passes requireNotNull, and the other fields stay as they were, e.g.
         * Builder().correctErrors().build() does not throw.
         */
        fun correctErrors(): Builder {
            if (entityName == null) entityName = ""
            return this
        }
    }
}
