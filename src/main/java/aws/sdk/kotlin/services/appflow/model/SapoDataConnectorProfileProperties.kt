/*
 * Immutable connection settings for a SapoData profile, assembled by Builder. Three strings are
 * required and checked by requireNotNull when build() runs, while the other fields are optional or
 * take a default. correctErrors() replaces the missing required strings with "", so a build() that
 * follows succeeds.
 */
package aws.sdk.kotlin.services.appflow.model

class SapoDataConnectorProfileProperties private constructor(builder: Builder) {
    /**
     * Required fields are checked in declaration order, so the first null among host URL, service
     * path and client number is the one named in the thrown error.
     */
    val applicationHostUrl: String = requireNotNull(builder.applicationHostUrl) { "A non-null value must be provided for applicationHostUrl" }
    val applicationServicePath: String = requireNotNull(builder.applicationServicePath) { "A non-null value must be provided for applicationServicePath" }
    val clientNumber: String = requireNotNull(builder.clientNumber) { "A non-null value must be provided for clientNumber" }
    val disableSso: Boolean = builder.disableSso
    val logonLanguage: String? = builder.logonLanguage
    val oAuthProperties: OAuthProperties? = builder.oAuthProperties
    /**
     * Becomes 0 when the builder's portNumber was never assigned; no range is enforced here.
     */
    val portNumber: Int = builder.portNumber
    val privateLinkServiceName: String? = builder.privateLinkServiceName

    class Builder {
        var applicationHostUrl: String? = null
        var applicationServicePath: String? = null
        var clientNumber: String? = null
        var disableSso: Boolean = false
        var logonLanguage: String? = null
        var oAuthProperties: OAuthProperties? = null
        var portNumber: Int = 0
        var privateLinkServiceName: String? = null

        fun build(): SapoDataConnectorProfileProperties = SapoDataConnectorProfileProperties(this)

        /**
         * Changes only the three required strings; optional fields and defaults stay as they are.
         */
        fun correctErrors(): Builder {
            if (applicationHostUrl == null) applicationHostUrl = ""
            if (applicationServicePath == null) applicationServicePath = ""
            if (clientNumber == null) clientNumber = ""
            return this
        }
    }
}
