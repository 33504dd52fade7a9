/*
 * Wraps one serializer call in a singleton that can be passed wherever a (Serializer,
 * DynatraceConnectorProfileCredentials) -> Unit is expected.
 */
package aws.sdk.kotlin.services.appflow.transform

import aws.sdk.kotlin.services.appflow.model.DynatraceConnectorProfileCredentials
import aws.sdk.kotlin.services.appflow.serde.serializeDynatraceConnectorProfileCredentialsDocument
import aws.smithy.kotlin.runtime.serde.Serializer

internal object DynatraceCredentialsSerializerFunction : (Serializer, DynatraceConnectorProfileCredentials) -> Unit {
    /**
     * Passes both arguments through in the same order and adds no writing of its own to the
     * serializer.
     */
    override operator fun invoke(
        serializer: Serializer,
        credentials: DynatraceConnectorProfileCredentials
    ) = serializeDynatraceConnectorProfileCredentialsDocument(serializer, credentials)
}
