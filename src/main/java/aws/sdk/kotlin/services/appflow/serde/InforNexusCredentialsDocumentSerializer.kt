package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.InforNexusConnectorProfileCredentials
import aws.smithy.kotlin.runtime.serde.Serializer

// InforNexusCredentialsDocumentSerializer delegates to the
// serializeInforNexusConnectorProfileCredentialsDocument function to serialize
// document forms of structs of type InforNexusConnectorProfileCredentials.
internal object InforNexusCredentialsDocumentSerializer : (Serializer, InforNexusConnectorProfileCredentials) -> Unit {
    /**
     * The credentials argument is forwarded as is; any null or empty members are handled only by
     * the document function it calls.
     */
    override fun invoke(serializer: Serializer, credentials: InforNexusConnectorProfileCredentials) =
        serializeInforNexusConnectorProfileCredentialsDocument(serializer, credentials)
}
