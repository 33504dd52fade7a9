/*
 * Carries destination settings in which only object is required; the error handling config, ID
 * field names and write operation type may all stay null through build.
 */
package aws.sdk.kotlin.services.appflow.model

class ZendeskDestinationProperties private constructor(builder: Builder) {
    val errorHandlingConfig: ErrorHandlingConfig? = builder.errorHandlingConfig
    val idFieldNames: List<String>? = builder.idFieldNames
    /**
     * build throws IllegalArgumentException here if the builder's object is still null, so
     * correctErrors has to run first when the value may be missing.
     */
    val `object`: String = requireNotNull(builder.`object`) { "A non-null value must be provided for object" }
    val writeOperationType: WriteOperationType? = builder.writeOperationType

    class Builder {
        var errorHandlingConfig: ErrorHandlingConfig? = null
        var idFieldNames: List<String>? = null
        var `object`: String? = null
        var writeOperationType: WriteOperationType? = null

        fun build(): ZendeskDestinationProperties = ZendeskDestinationProperties(this)

        fun correctErrors(): Builder {
            // Only object is patched; the nullable members are left as they are.
            if (`object` == null) `object` = ""
            return this
        }
    }
}
