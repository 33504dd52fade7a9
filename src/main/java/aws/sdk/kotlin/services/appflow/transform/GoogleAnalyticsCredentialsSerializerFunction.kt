/*
 * Exposes one credentials serializer call as a singleton function value, so callers can hand it
 * around like a lambda of two arguments.
 */
package aws.sdk.kotlin.services.appflow.transform

import aws.sdk.kotlin.services.appflow.model.GoogleAnalyticsConnectorProfileCredentials
import aws.sdk.kotlin.services.appflow.serde.serializeGoogleAnalyticsConnectorProfileCredentialsDocument
import aws.smithy.kotlin.runtime.serde.Serializer

internal object GoogleAnalyticsCredentialsSerializerFunction : (Serializer, GoogleAnalyticsConnectorProfileCredentials) -> Unit {
    /**
     * Forwards the serializer and the credentials unchanged; whatever is written comes from the
     * called function alone.
     */
    override operator fun invoke(
        serializer: Serializer,
        credentials: GoogleAnalyticsConnectorProfileCredentials
    ) = serializeGoogleAnalyticsConnectorProfileCredentialsDocument(serializer, credentials)
}
