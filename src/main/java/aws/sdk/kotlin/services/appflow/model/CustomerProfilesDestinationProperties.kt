/*
 * Destination settings that require domainName, which the constructor enforces with
 * requireNotNull; objectTypeName may stay null.
 */
package aws.sdk.kotlin.services.appflow.model

class CustomerProfilesDestinationProperties private constructor(builder: Builder) {
    val domainName: String = requireNotNull(builder.domainName) { "A non-null value must be provided for domainName" }
    val objectTypeName: String? = builder.objectTypeName

    class Builder {
        var domainName: String? = null
        var objectTypeName: String? = null

        fun build(): CustomerProfilesDestinationProperties = CustomerProfilesDestinationProperties(this)

        /**
         * Fills a missing domainName with an empty string, so that build() cannot throw.
         */
        fun correctErrors(): Builder {
            if (domainName == null) domainName = ""
            return this
        }
    }
}
