/*
 * Exposes one credentials serializer call as a singleton function value, usable anywhere a
 * two-argument lambda of these types fits.
 */
package aws.sdk.kotlin.services.appflow.transform

import aws.sdk.kotlin.services.appflow.model.InforNexusConnectorProfileCredentials
import aws.sdk.kotlin.services.appflow.serde.serializeInforNexusConnectorProfileCredentialsDocument
import aws.smithy.kotlin.runtime.serde.Serializer

internal object InforNexusCredentialsSerializerFunction : (Serializer, InforNexusConnectorProfileCredentials) -> Unit {
    /**
     * Forwards the serializer and the credentials unchanged; whatever is written comes from the
     * called function alone.
     */
    override operator fun invoke(
        serializer: Serializer,
        credentials: InforNexusConnectorProfileCredentials
    ) = serializeInforNexusConnectorProfileCredentialsDocument(serializer, credentials)
}
