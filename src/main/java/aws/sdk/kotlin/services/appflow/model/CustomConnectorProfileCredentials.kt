/*
 * Credentials for a custom connector, with one nullable slot per authentication style (apiKey,
 * basic, custom, oauth2) plus an authenticationType value. Nothing ties authenticationType to the
 * filled slot, so build() accepts any mix, and there is no correctErrors.
 */
package aws.sdk.kotlin.services.appflow.model

class CustomConnectorProfileCredentials private constructor(builder: Builder) {
    val apiKey: ApiKeyCredentials? = builder.apiKey
    val authenticationType: AuthenticationType? = builder.authenticationType
    val basic: BasicAuthCredentials? = builder.basic
    val custom: CustomAuthCredentials? = builder.custom
    val oauth2: OAuth2Credentials? = builder.oauth2

    class Builder {
        var apiKey: ApiKeyCredentials? = null
        var authenticationType: AuthenticationType? = null
        var basic: BasicAuthCredentials? = null
        var custom: CustomAuthCredentials? = null
        var oauth2: OAuth2Credentials? = null

        fun build(): CustomConnectorProfileCredentials = CustomConnectorProfileCredentials(this)
    }
}
