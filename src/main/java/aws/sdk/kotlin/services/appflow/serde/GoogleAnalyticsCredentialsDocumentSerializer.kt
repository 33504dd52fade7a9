package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.GoogleAnalyticsConnectorProfileCredentials
import aws.smithy.kotlin.runtime.serde.Serializer

// GoogleAnalyticsCredentialsDocumentSerializer delegates to the
// serializeGoogleAnalyticsConnectorProfileCredentialsDocument function to
// serialize document forms of structs of type
// GoogleAnalyticsConnectorProfileCredentials.
internal object GoogleAnalyticsCredentialsDocumentSerializer : (Serializer, GoogleAnalyticsConnectorProfileCredentials) -> Unit {
    /**
     * The expression body returns whatever the document function returns, which must stay Unit to
     * match the declared function type of this object.
     */
    override fun invoke(serializer: Serializer, credentials: GoogleAnalyticsConnectorProfileCredentials) =
        serializeGoogleAnalyticsConnectorProfileCredentialsDocument(serializer, credentials)
}
