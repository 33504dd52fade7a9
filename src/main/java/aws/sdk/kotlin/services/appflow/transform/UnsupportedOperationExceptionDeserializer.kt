/*
 * Reads the JSON body of an UnsupportedOperationException error response into that exception.
 * deserialize starts an empty builder and, only when a payload exists, lets
 * deserializeUnsupportedOperationExceptionError fill the message from it. With a null payload, no
 * field is read before the builder is corrected and built.
 */
package aws.sdk.kotlin.services.appflow.transform

import aws.sdk.kotlin.services.appflow.model.UnsupportedOperationException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class UnsupportedOperationExceptionDeserializer : HttpDeserializer.NonStreaming<UnsupportedOperationException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UnsupportedOperationException {
        val builder = UnsupportedOperationException.Builder()
        if (payload != null) {
            deserializeUnsupportedOperationExceptionError(builder, payload)
        }

        builder.correctErrors()

        return builder.build()
    }

}

private fun deserializeUnsupportedOperationExceptionError(builder: UnsupportedOperationException.Builder, payload: ByteArray) {

    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are taken in whatever order they appear, until findNextFieldIndex returns null at
        // the end of the object.
        loop@while (true) {
            // Keys other than message are passed over with skipValue, so extra fields do not fail
            // parsing; for example, {"message":"x","other":1} yields message "x".
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
