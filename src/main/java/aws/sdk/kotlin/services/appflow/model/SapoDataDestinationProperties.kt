/*
 * Immutable SapoData destination settings built by Builder. objectPath is the only required field,
 * and correctErrors() sets it to "" when it is null so that build() does not throw.
 */
package aws.sdk.kotlin.services.appflow.model

class SapoDataDestinationProperties private constructor(builder: Builder) {
    val errorHandlingConfig: ErrorHandlingConfig? = builder.errorHandlingConfig
    /**
     * Keeps the builder's list reference without copying it, so later changes to a mutable list
     * that was passed in also show here.
     */
    val idFieldNames: List<String>? = builder.idFieldNames
    val objectPath: String = requireNotNull(builder.objectPath) { "A non-null value must be provided for objectPath" }
    val successResponseHandlingConfig: SuccessResponseHandlingConfig? = builder.successResponseHandlingConfig
    val writeOperationType: WriteOperationType? = builder.writeOperationType

    class Builder {
        var errorHandlingConfig: ErrorHandlingConfig? = null
        var idFieldNames: List<String>? = null
        var objectPath: String? = null
        var successResponseHandlingConfig: SuccessResponseHandlingConfig? = null
        var writeOperationType: WriteOperationType? = null

        fun build(): SapoDataDestinationProperties = SapoDataDestinationProperties(this)

        fun correctErrors(): Builder {
            if (objectPath == null) objectPath = ""
            return this
        }
    }
}
