/*
 * Immutable Salesforce destination settings built through Builder, where only the object name is
 * mandatory. Calling correctErrors() before build() fills a missing object so construction cannot
 * throw.
 */
package aws.sdk.kotlin.services.appflow.model

class SalesforceDestinationProperties private constructor(builder: Builder) {
    val dataTransferApi: SalesforceDataTransferApi? = builder.dataTransferApi
    val errorHandlingConfig: ErrorHandlingConfig? = builder.errorHandlingConfig
    val idFieldNames: List<String>? = builder.idFieldNames
    /**
     * Throws IllegalArgumentException during build() when the builder's object is still null.
     */
    val `object`: String = requireNotNull(builder.`object`) { "A non-null value must be provided for object" }
    val writeOperationType: WriteOperationType? = builder.writeOperationType

    class Builder {
        var dataTransferApi: SalesforceDataTransferApi? = null
        var errorHandlingConfig: ErrorHandlingConfig? = null
        var idFieldNames: List<String>? = null
        var `object`: String? = null
        var writeOperationType: WriteOperationType? = null

        fun build(): SalesforceDestinationProperties = SalesforceDestinationProperties(this)

        /**
         * Replaces only a null object with ""; an object that is already set, even a blank one, is
         * kept as it is.
         */
        fun correctErrors(): Builder {
            if (`object` == null) `object` = ""
            return this
        }
    }
}
