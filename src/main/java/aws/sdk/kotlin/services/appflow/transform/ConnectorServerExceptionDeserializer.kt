/*
 * Builds a ConnectorServerException from an HTTP error response body. The public deserializer
 * creates a builder and, when a body is present, fills its message from the JSON body. It then
 * corrects and builds the exception. The private helper does the JSON reading and writes straight
 * into that shared builder.
 */
package aws.sdk.kotlin.services.appflow.transform

import aws.sdk.kotlin.services.appflow.model.ConnectorServerException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class ConnectorServerExceptionDeserializer : HttpDeserializer.NonStreaming<ConnectorServerException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ConnectorServerException {
        val builder = ConnectorServerException.Builder()
        // With a null payload no parsing happens and the exception is built with no message set.
        payload?.let { deserializeConnectorServerExceptionError(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

private fun deserializeConnectorServerExceptionError(builder: ConnectorServerException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Only the message member is read. Every other member is skipped, and the loop ends
            // when no member is left.
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
