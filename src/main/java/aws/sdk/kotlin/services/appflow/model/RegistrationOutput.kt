/*
 * Outcome of one registration: a message, a result string and an ExecutionStatus, all nullable.
 * MetadataCatalogDetail uses this type for both its table and partition outputs.
 */
package aws.sdk.kotlin.services.appflow.model

class RegistrationOutput private constructor(builder: Builder) {
    val message: String? = builder.message
    val result: String? = builder.result
    val status: ExecutionStatus? = builder.status

    class Builder {
        var message: String? = null
        var result: String? = null
        var status: ExecutionStatus? = null

        fun build(): RegistrationOutput = RegistrationOutput(this)

        fun correctErrors(): Builder = this
    }
}
