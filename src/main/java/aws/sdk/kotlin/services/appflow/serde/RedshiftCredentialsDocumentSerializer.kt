package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.RedshiftConnectorProfileCredentials
import aws.smithy.kotlin.runtime.serde.Serializer

// RedshiftCredentialsDocumentSerializer delegates to the
// serializeRedshiftConnectorProfileCredentialsDocument function to serialize
// document forms of structs of type RedshiftConnectorProfileCredentials.
internal object RedshiftCredentialsDocumentSerializer : (Serializer, RedshiftConnectorProfileCredentials) -> Unit {
    /**
     * The serializer passed in is the one written to; this object opens no document or struct of
     * its own around the call.
     */
    override fun invoke(serializer: Serializer, credentials: RedshiftConnectorProfileCredentials) =
        serializeRedshiftConnectorProfileCredentialsDocument(serializer, credentials)
}
