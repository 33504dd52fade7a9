package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.ConnectorAuthenticationException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ConnectorAuthenticationExceptionDeserializer : HttpDeserializer.NonStreaming<ConnectorAuthenticationException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ConnectorAuthenticationException {
        val builder = ConnectorAuthenticationException.Builder()
        // With no payload the builder stays empty, and message remains unset.
        if (payload != null) {
            deserializeConnectorAuthenticationExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
