package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.DynatraceConnectorProfileCredentials
import aws.smithy.kotlin.runtime.serde.Serializer

// DynatraceCredentialsDocumentSerializer delegates to the
// serializeDynatraceConnectorProfileCredentialsDocument function to serialize
// document forms of structs of type DynatraceConnectorProfileCredentials.
internal object DynatraceCredentialsDocumentSerializer : (Serializer, DynatraceConnectorProfileCredentials) -> Unit {
    /**
     * As an object implementing the function type, one shared instance is handed to callers; it
     * holds no state, so calls never depend on earlier ones.
     */
    override fun invoke(serializer: Serializer, credentials: DynatraceConnectorProfileCredentials) =
        serializeDynatraceConnectorProfileCredentialsDocument(serializer, credentials)
}
