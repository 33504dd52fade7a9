/*
 * Profile settings for a custom connector: optional OAuth2 properties and a free-form string map
 * of profile properties; both are taken from the Builder unchecked, and correctErrors changes
 * nothing.
 */
package aws.sdk.kotlin.services.appflow.model

class CustomConnectorProfileProperties private constructor(builder: Builder) {
    val oAuth2Properties: OAuth2Properties? = builder.oAuth2Properties
    val profileProperties: Map<String, String>? = builder.profileProperties

    class Builder {
        var oAuth2Properties: OAuth2Properties? = null
        var profileProperties: Map<String, String>? = null

        fun build(): CustomConnectorProfileProperties = CustomConnectorProfileProperties(this)

        fun correctErrors(): Builder = this
    }
}
