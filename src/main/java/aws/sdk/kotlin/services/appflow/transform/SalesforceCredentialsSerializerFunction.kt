/*
 * Wraps one serializer call in a singleton that can be passed wherever a (Serializer,
 * SalesforceConnectorProfileCredentials) -> Unit is expected.
 */
package aws.sdk.kotlin.services.appflow.transform

import aws.sdk.kotlin.services.appflow.model.SalesforceConnectorProfileCredentials
import aws.sdk.kotlin.services.appflow.serde.serializeSalesforceConnectorProfileCredentialsDocument
import aws.smithy.kotlin.runtime.serde.Serializer

internal object SalesforceCredentialsSerializerFunction : (Serializer, SalesforceConnectorProfileCredentials) -> Unit {
    /**
     * Forwards the serializer and the credentials unchanged; whatever is written comes from the
     * called function alone.
     */
    override operator fun invoke(
        serializer: Serializer,
        credentials: SalesforceConnectorProfileCredentials
    ) = serializeSalesforceConnectorProfileCredentialsDocument(serializer, credentials)
}
