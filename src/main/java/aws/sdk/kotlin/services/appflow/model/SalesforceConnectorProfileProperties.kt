/*
 * Immutable Salesforce profile properties built from Builder, with two flags that default to false
 * when they are not set.
 */
package aws.sdk.kotlin.services.appflow.model

class SalesforceConnectorProfileProperties private constructor(builder: Builder) {
    val instanceUrl: String? = builder.instanceUrl
    /**
     * Reads the builder's sandboxEnvironment field, so the property name and the builder name
     * differ.
     */
    val isSandboxEnvironment: Boolean = builder.sandboxEnvironment
    val usePrivateLinkForMetadataAndAuthorization: Boolean = builder.usePrivateLinkForMetadataAndAuthorization

    class Builder {
        var instanceUrl: String? = null
        var sandboxEnvironment: Boolean = false
        var usePrivateLinkForMetadataAndAuthorization: Boolean = false

        fun build(): SalesforceConnectorProfileProperties = SalesforceConnectorProfileProperties(this)

        /**
         * Returns the builder unchanged, since no field here is required.
         */
        fun correctErrors(): Builder = this
    }
}
