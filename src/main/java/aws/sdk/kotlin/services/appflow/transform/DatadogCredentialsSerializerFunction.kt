/*
 * Exposes one credentials serializer call as a singleton function value taking a Serializer and a
 * DatadogConnectorProfileCredentials.
 */
package aws.sdk.kotlin.services.appflow.transform

import aws.sdk.kotlin.services.appflow.model.DatadogConnectorProfileCredentials
import aws.sdk.kotlin.services.appflow.serde.serializeDatadogConnectorProfileCredentialsDocument
import aws.smithy.kotlin.runtime.serde.Serializer

internal object DatadogCredentialsSerializerFunction : (Serializer, DatadogConnectorProfileCredentials) -> Unit {
    /**
     * Forwards both arguments unchanged and does nothing else, so any output comes from the called
     * function.
     */
    override operator fun invoke(
        serializer: Serializer,
        credentials: DatadogConnectorProfileCredentials
    ) = serializeDatadogConnectorProfileCredentialsDocument(serializer, credentials)
}
