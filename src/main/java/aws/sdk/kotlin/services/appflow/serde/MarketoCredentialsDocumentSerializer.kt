package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.MarketoConnectorProfileCredentials
import aws.smithy.kotlin.runtime.serde.Serializer

// MarketoCredentialsDocumentSerializer delegates to the
// serializeMarketoConnectorProfileCredentialsDocument function to serialize
// document forms of structs of type MarketoConnectorProfileCredentials.
internal object MarketoCredentialsDocumentSerializer : (Serializer, MarketoConnectorProfileCredentials) -> Unit {
    /**
     * Keeping this a thin wrapper means changes to how Marketo credentials are written belong in
     * the document function, not here.
     */
    override fun invoke(serializer: Serializer, credentials: MarketoConnectorProfileCredentials) =
        serializeMarketoConnectorProfileCredentialsDocument(serializer, credentials)
}
