/*
 * Wraps one serializer call in a singleton that can be passed wherever a (Serializer,
 * HoneycodeConnectorProfileCredentials) -> Unit is expected.
 */
package aws.sdk.kotlin.services.appflow.transform

import aws.sdk.kotlin.services.appflow.model.HoneycodeConnectorProfileCredentials
import aws.sdk.kotlin.services.appflow.serde.serializeHoneycodeConnectorProfileCredentialsDocument
import aws.smithy.kotlin.runtime.serde.Serializer

internal object HoneycodeCredentialsSerializerFunction : (Serializer, HoneycodeConnectorProfileCredentials) -> Unit {
    /**
     * Passes both arguments through in the same order and adds no writing of its own to the
     * serializer.
     */
    override operator fun invoke(
        serializer: Serializer,
        credentials: HoneycodeConnectorProfileCredentials
    ) = serializeHoneycodeConnectorProfileCredentialsDocument(serializer, credentials)
}
