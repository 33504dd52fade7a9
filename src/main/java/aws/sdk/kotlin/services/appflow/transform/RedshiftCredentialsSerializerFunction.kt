/*
 * Exposes one credentials serializer call as a singleton function value taking a Serializer and a
 * RedshiftConnectorProfileCredentials.
 */
package aws.sdk.kotlin.services.appflow.transform

import aws.sdk.kotlin.services.appflow.model.RedshiftConnectorProfileCredentials
import aws.sdk.kotlin.services.appflow.serde.serializeRedshiftConnectorProfileCredentialsDocument
import aws.smithy.kotlin.runtime.serde.Serializer

internal object RedshiftCredentialsSerializerFunction : (Serializer, RedshiftConnectorProfileCredentials) -> Unit {
    /**
     * Passes both arguments through in the same order and adds no writing of its own to the
     * serializer.
     */
    override operator fun invoke(
        serializer: Serializer,
        credentials: RedshiftConnectorProfileCredentials
    ) = serializeRedshiftConnectorProfileCredentialsDocument(serializer, credentials)
}
