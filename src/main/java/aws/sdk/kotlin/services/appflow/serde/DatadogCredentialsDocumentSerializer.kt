package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.DatadogConnectorProfileCredentials
import aws.smithy.kotlin.runtime.serde.Serializer

// DatadogCredentialsDocumentSerializer delegates to the
// serializeDatadogConnectorProfileCredentialsDocument function to serialize
// document forms of structs of type DatadogConnectorProfileCredentials.
internal object DatadogCredentialsDocumentSerializer : (Serializer, DatadogConnectorProfileCredentials) -> Unit {
    /**
     * Overriding invoke lets this object be passed wherever a (Serializer,
     * DatadogConnectorProfileCredentials) -> Unit function is expected, writing through the given
     * serializer.
     */
    override fun invoke(serializer: Serializer, credentials: DatadogConnectorProfileCredentials) =
        serializeDatadogConnectorProfileCredentialsDocument(serializer, credentials)
}
