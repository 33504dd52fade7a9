package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.SalesforceConnectorProfileCredentials
import aws.smithy.kotlin.runtime.serde.Serializer

// SalesforceCredentialsDocumentSerializer delegates to the
// serializeSalesforceConnectorProfileCredentialsDocument function to serialize
// document forms of structs of type SalesforceConnectorProfileCredentials.
internal object SalesforceCredentialsDocumentSerializer : (Serializer, SalesforceConnectorProfileCredentials) -> Unit {
    /**
     * Being internal, this wrapper is visible only within the module, so callers outside it cannot
     * pass it as a serializer function.
     */
    override fun invoke(serializer: Serializer, credentials: SalesforceConnectorProfileCredentials) =
        serializeSalesforceConnectorProfileCredentialsDocument(serializer, credentials)
}
