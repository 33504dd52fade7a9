package aws.sdk.kotlin.services.appflow.model

class CustomerProfilesDestinationProperties private constructor(builder: Builder) {
    val errorHandlingConfig: ErrorHandlingConfig? = builder.errorHandlingConfig
    val `object`: String = requireNotNull(builder.`object`) { "A non-null value must be provided for object" }

    class Builder {
        var errorHandlingConfig: ErrorHandlingConfig? = null
        var `object`: String? = null

        fun build(): CustomerProfilesDestinationProperties = CustomerProfilesDestinationProperties(this)

        fun correctErrors(): Builder {
            if (`object` == null) `object` = ""
            return this
        }
    }
}
