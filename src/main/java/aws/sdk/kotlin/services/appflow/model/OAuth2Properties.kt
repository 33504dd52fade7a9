/*
 * OAuth2 settings: a required grant type and token URL, plus an optional map of custom token URL
 * properties.
 */
package aws.sdk.kotlin.services.appflow.model

class OAuth2Properties private constructor(builder: Builder) {
    val oAuth2GrantType: OAuth2GrantType = requireNotNull(builder.oAuth2GrantType) { "A non-null value must be provided for oAuth2GrantType" }
    val tokenUrl: String = requireNotNull(builder.tokenUrl) { "A non-null value must be provided for tokenUrl" }
    val tokenUrlCustomProperties: Map<String, String>? = builder.tokenUrlCustomProperties

    class Builder {
        var oAuth2GrantType: OAuth2GrantType? = null
        var tokenUrl: String? = null
        var tokenUrlCustomProperties: Map<String, String>? = null

        fun build(): OAuth2Properties = OAuth2Properties(this)

        /**
         * Defaults each missing required field, setting the grant type to
         * OAuth2GrantType.fromValue("") and tokenUrl to an empty string, so build() passes both
         * requireNotNull checks. Fields that are already set, and the optional map, are left as
         * they are.
         */
        fun correctErrors(): Builder {
            if (oAuth2GrantType == null) oAuth2GrantType = OAuth2GrantType.fromValue("")
            if (tokenUrl == null) tokenUrl = ""
            return this
        }
    }
}
