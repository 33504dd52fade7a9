// Stand-in for the REST-JSON error protocol of the runtime library that the code was written against.
package aws.smithy.kotlin.runtime.awsprotocol.json

import aws.smithy.kotlin.runtime.awsprotocol.AwsErrorDetails
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

object RestJsonErrorDeserializer {
    private const val ERROR_TYPE_HEADER = "X-Amzn-Errortype"

    private val CODE = SdkFieldDescriptor(SerialKind.String, JsonSerialName("code"))
    private val TYPE = SdkFieldDescriptor(SerialKind.String, JsonSerialName("__type"))
    private val MESSAGE = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    private val MESSAGE_UPPER = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    private val OBJ = SdkObjectDescriptor.build {
        field(CODE)
        field(TYPE)
        field(MESSAGE)
        field(MESSAGE_UPPER)
    }

    /**
     * The error code comes from the error-type header, else from the body's `code` or `__type`; the
     * message from the body's `message` or `Message`. Throws on a body that is not a JSON object.
     */
    fun deserialize(headers: Headers, payload: ByteArray?): AwsErrorDetails {
        var code: String? = null
        var type: String? = null
        var message: String? = null
        if (payload != null && payload.isNotEmpty()) {
            JsonDeserializer(payload).deserializeStruct(OBJ) {
                loop@ while (true) {
                    when (findNextFieldIndex()) {
                        CODE.index -> code = deserializeString()
                        TYPE.index -> type = deserializeString()
                        MESSAGE.index, MESSAGE_UPPER.index -> message = deserializeString()
                        null -> break@loop
                        else -> skipValue()
                    }
                }
            }
        }
        return AwsErrorDetails(sanitize(headers[ERROR_TYPE_HEADER] ?: code ?: type), message)
    }

    // Keeps the name between a namespace ending in '#' and a ':' that starts extra detail.
    private fun sanitize(code: String?): String? = code?.substringAfter('#')?.substringBefore(':')
}
