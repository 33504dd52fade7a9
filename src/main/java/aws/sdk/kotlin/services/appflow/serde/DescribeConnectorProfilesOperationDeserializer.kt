/*
 * Turns the HTTP response of a DescribeConnectorProfiles call into either a
 * DescribeConnectorProfilesResponse or a thrown exception. A non-success status is handed to the
 * error function, which never returns. Otherwise the JSON body, when present, fills a builder with
 * the list of connector profiles and the nextToken, and correctErrors runs before build. Only
 * InternalServerException and ValidationException have their own deserializers here, and every
 * other code becomes a generic AppflowException. The error function and the body function are
 * internal, so other code in the module can call them directly.
 */
package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.AppflowException
import aws.sdk.kotlin.services.appflow.model.ConnectorProfile
import aws.sdk.kotlin.services.appflow.model.DescribeConnectorProfilesResponse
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

internal class DescribeConnectorProfilesOperationDeserializer : HttpDeserializer.NonStreaming<DescribeConnectorProfilesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeConnectorProfilesResponse {
        val response = call.response
        val isError = !response.status.isSuccess()

        if (isError) {
            throwDescribeConnectorProfilesError(context, call, payload)
        }

        val builder = DescribeConnectorProfilesResponse.Builder()
        // A null payload skips body parsing, so the response has no profiles list and no nextToken
        // set.
        if (payload != null) {
            deserializeDescribeConnectorProfilesOperationBody(builder, payload)
        }

        builder.correctErrors()

        return builder.build()
    }
}

/**
 * Throws the exception for a failed DescribeConnectorProfiles call, chosen by the parsed error code.
 */
internal fun throwDescribeConnectorProfilesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Both the exception deserializers and the metadata use the wrapped call, so the response they
    // see carries payload.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A parse failure becomes an AppflowException with the parse exception as its cause and
        // null error details in its metadata.
        throw AppflowException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Any code not listed falls back to a generic AppflowException carrying the service message.
    val ex = when (errorDetails.code) {
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> AppflowException(errorDetails.message)
    }
    // Example: a code of ResourceNotFoundException is not listed above, so it yields a generic
    // AppflowException, and its metadata is still set from the same errorDetails.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeDescribeConnectorProfilesOperationBody(builder: DescribeConnectorProfilesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CONNECTORPROFILEDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("connectorProfileDetails"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONNECTORPROFILEDETAILS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Each element is read through deserializeConnectorProfileDocument; an empty JSON
                // array gives an empty list, while an absent key leaves connectorProfileDetails
                // unset.
                CONNECTORPROFILEDETAILS_DESCRIPTOR.index -> builder.connectorProfileDetails = deserializer.deserializeList(CONNECTORPROFILEDETAILS_DESCRIPTOR) {
                    val col0 = mutableListOf<ConnectorProfile>()
                    while (hasNextElement()) {
                        // Null elements are rejected, so the resulting list never contains nulls.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'connectorProfileDetails'.")
                        val el0 = deserializeConnectorProfileDocument(deserializer)
                        col0.add(el0)
                    }
                    col0
                }
                // A response without nextToken leaves the builder's nextToken unset.
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // null marks the end of the object; skipValue discards unknown keys, so extra
                // fields in the response do not stop parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
