/*
 * Turns the HTTP reply to a DescribeFlow call into a DescribeFlowResponse or a thrown exception.
 * The deserializer class checks the status first. A non-success status goes to
 * throwDescribeFlowError, which reads the error code and throws, so the builder code after it runs
 * only for success replies. Success bodies are walked field by field by
 * deserializeDescribeFlowOperationBody, which fills the builder. It hands nested destination and
 * source configs to their own document deserializers.
 */
package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.AppflowException
import aws.sdk.kotlin.services.appflow.model.DescribeFlowResponse
import aws.sdk.kotlin.services.appflow.model.DestinationFlowConfig
import aws.sdk.kotlin.services.appflow.model.FlowStatus
import aws.sdk.kotlin.services.appflow.transform.deserializeSourceFlowConfigDocument
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class DescribeFlowOperationDeserializer : HttpDeserializer.NonStreaming<DescribeFlowResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeFlowResponse {
        if (!call.response.status.isSuccess()) throwDescribeFlowError(context, call, payload)

        val builder = DescribeFlowResponse.Builder()
        // A null payload skips parsing, so the response is built from whatever the builder holds
        // after correctErrors.
        payload?.let { deserializeDescribeFlowOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Throws the exception matching the error code of a failed DescribeFlow call; it never returns.
 */
internal fun throwDescribeFlowError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The body was already read into payload, so the per-code deserializers get a call whose
    // response carries those bytes.
    val wrappedResponse = call.response.withPayload(payload)
    // The call is copied with the wrapped response, so the original call is left unchanged.
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // The error deserializer reads both the headers and the payload to get the error code and
        // message, which choose the exception below.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // An unparseable error body still raises AppflowException, with no error details attached.
        throw AppflowException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Codes not listed here, including a null one, fall back to a generic AppflowException.
    val ex = when (errorDetails.code) {
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> AppflowException(errorDetails.message)
    }
    // Metadata is attached to whichever exception was chosen, using the wrapped response and the
    // parsed error details, before it is thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Reads a JSON object from payload into builder. Each descriptor is matched by its JSON name, and
 * its index comes from its order in OBJ_DESCRIPTOR, which the when below dispatches on. Fields
 * missing from the JSON leave the builder's property untouched.
 */
internal fun deserializeDescribeFlowOperationBody(builder: DescribeFlowResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val DESTINATIONFLOWCONFIGLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("destinationFlowConfigList"))
    val FLOWARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("flowArn"))
    val FLOWNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("flowName"))
    val FLOWSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("flowStatus"))
    val SOURCEFLOWCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("sourceFlowConfig"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(DESTINATIONFLOWCONFIGLIST_DESCRIPTOR)
        field(FLOWARN_DESCRIPTOR)
        field(FLOWNAME_DESCRIPTOR)
        field(FLOWSTATUS_DESCRIPTOR)
        field(SOURCEFLOWCONFIG_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                // The list is read element by element with the outer deserializer, and the
                // finished list replaces any earlier value. An empty JSON array gives an empty
                // list.
                DESTINATIONFLOWCONFIGLIST_DESCRIPTOR.index -> builder.destinationFlowConfigList = deserializer.deserializeList(DESTINATIONFLOWCONFIGLIST_DESCRIPTOR) {
                    val col0 = mutableListOf<DestinationFlowConfig>()
                    while (hasNextElement()) {
                        // A null entry is rejected rather than added to the list.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'destinationFlowConfigList'.")
                        val el0 = deserializeDestinationFlowConfigDocument(deserializer)
                        col0.add(el0)
                    }
                    col0
                }
                FLOWARN_DESCRIPTOR.index -> builder.flowArn = deserializeString()
                FLOWNAME_DESCRIPTOR.index -> builder.flowName = deserializeString()
                // The enum arrives as a JSON string and is converted by FlowStatus.fromValue.
                FLOWSTATUS_DESCRIPTOR.index -> builder.flowStatus = FlowStatus.fromValue(deserializeString())
                // The nested struct is parsed on the same stream by its own document deserializer.
                SOURCEFLOWCONFIG_DESCRIPTOR.index -> builder.sourceFlowConfig = deserializeSourceFlowConfigDocument(deserializer)
                // A null index ends the object; unknown fields are skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
