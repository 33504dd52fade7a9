/*
 * Wraps one serializer call in a singleton that can be passed wherever a (Serializer,
 * MarketoConnectorProfileCredentials) -> Unit is expected.
 */
package aws.sdk.kotlin.services.appflow.transform

import aws.sdk.kotlin.services.appflow.model.MarketoConnectorProfileCredentials
import aws.sdk.kotlin.services.appflow.serde.serializeMarketoConnectorProfileCredentialsDocument
import aws.smithy.kotlin.runtime.serde.Serializer

internal object MarketoCredentialsSerializerFunction : (Serializer, MarketoConnectorProfileCredentials) -> Unit {
    /**
     * Forwards both arguments unchanged and does nothing else, so any output comes from the called
     * function.
     */
    override operator fun invoke(
        serializer: Serializer,
        credentials: MarketoConnectorProfileCredentials
    ) = serializeMarketoConnectorProfileCredentialsDocument(serializer, credentials)
}
