package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.HoneycodeConnectorProfileCredentials
import aws.smithy.kotlin.runtime.serde.Serializer

// HoneycodeCredentialsDocumentSerializer delegates to the
// serializeHoneycodeConnectorProfileCredentialsDocument function to serialize
// document forms of structs of type HoneycodeConnectorProfileCredentials.
internal object HoneycodeCredentialsDocumentSerializer : (Serializer, HoneycodeConnectorProfileCredentials) -> Unit {
    /**
     * Errors raised by the document function are not caught here, so they reach the caller that
     * passed this serializer in unchanged.
     */
    override fun invoke(serializer: Serializer, credentials: HoneycodeConnectorProfileCredentials) =
        serializeHoneycodeConnectorProfileCredentialsDocument(serializer, credentials)
}
