/*
 * Converts a ListFlows HTTP response into a ListFlowsResponse or a thrown Appflow exception.
 * deserialize checks the status first. Failures go to throwListFlowsError, and successes go to
 * deserializeListFlowsOperationBody, which streams the JSON body into a builder. correctErrors and
 * build then finish that builder, which is the only state carried between these steps.
 */
package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.AppflowException
import aws.sdk.kotlin.services.appflow.model.FlowDefinition
import aws.sdk.kotlin.services.appflow.model.ListFlowsResponse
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

class ListFlowsOperationDeserializer : HttpDeserializer.NonStreaming<ListFlowsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListFlowsResponse {
        // Since the error helper never returns, a builder is only created for success statuses.
        if (!call.response.status.isSuccess()) throwListFlowsError(context, call, payload)
        val builder = ListFlowsResponse.Builder()
        // A missing payload leaves the builder empty, and a response with no flows and no token is
        // still built.
        if (payload != null) deserializeListFlowsOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Always throws. Only internal-server and validation codes have modeled exceptions for ListFlows.
 */
internal fun throwListFlowsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // The copied call holds the payload-wrapped response, so the modeled deserializers and
    // setAseErrorMetadata all see the same response.
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // A parse failure here is rethrown as an AppflowException with the original error as cause
        // and metadata but no error details.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw AppflowException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Matching is exact and case-sensitive: "ValidationException" selects the validation
    // deserializer, while any other code keeps only the parsed message.
    val ex = when (errorDetails.code) {
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> AppflowException(errorDetails.message)
    }
    // Metadata is set on whichever exception was chosen, modeled or generic, right before it is
    // thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListFlowsOperationBody(builder: ListFlowsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val FLOWS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("flows"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FLOWS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    // Loops over the body's fields until findNextFieldIndex returns null; names other than flows
    // and nextToken are skipped.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Elements are added in body order, so a two-element flows array gives a
                // two-element list, and an empty array gives an empty list rather than null.
                FLOWS_DESCRIPTOR.index -> builder.flows = deserializer.deserializeList(FLOWS_DESCRIPTOR) {
                    val col0 = mutableListOf<FlowDefinition>()
                    while (hasNextElement()) {
                        // A null entry in the flows array aborts parsing instead of producing a
                        // null element.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'flows'.")
                        val el0 = deserializeFlowDefinitionDocument(deserializer)
                        col0.add(el0)
                    }
                    col0
                }
                // A repeated nextToken field overwrites the earlier value.
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
