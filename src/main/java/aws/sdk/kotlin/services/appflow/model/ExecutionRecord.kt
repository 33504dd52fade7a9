package aws.sdk.kotlin.services.appflow.model

class ExecutionRecord private constructor(builder: Builder) {
    val executionId: String? = builder.executionId
    val executionStatus: ExecutionStatus? = builder.executionStatus
    val registrationOutput: RegistrationOutput? = builder.registrationOutput

    class Builder {
        var executionId: String? = null
        var executionStatus: ExecutionStatus? = null
        var registrationOutput: RegistrationOutput? = null

        fun build(): ExecutionRecord = ExecutionRecord(this)

        fun correctErrors(): Builder = this
    }
}
