/*
 * Turns a CreateFlowRequest into a POST request to /create-flow with a JSON object as its body.
 * The serializer class sets the method, path and content type, and hands body encoding to
 * serializeCreateFlowOperationBody. That function describes each request member with a field
 * descriptor and groups them under one object descriptor. It then writes only the members that are
 * present. Nested structures and list elements are written by per-type document functions, and the
 * execution context supplies the idempotency token provider used for a missing client token.
 */
package aws.sdk.kotlin.services.appflow.transform

import aws.sdk.kotlin.services.appflow.model.CreateFlowRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class CreateFlowOperationSerializer : HttpSerializer.NonStreaming<CreateFlowRequest> {
    override fun serialize(context: ExecutionContext, input: CreateFlowRequest): HttpRequestBuilder =
        HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url {
                path.encoded = "/create-flow"
            }
            // The body is encoded into a byte array here, so the whole JSON payload is built
            // before the request leaves the builder.
            body = HttpBody.fromBytes(serializeCreateFlowOperationBody(context, input))
            if (body !is HttpBody.Empty) {
                // setMissing keeps any Content-Type already set on the builder and adds the JSON
                // type only when none is present.
                headers.setMissing("Content-Type", "application/json")
            }
        }
}

/**
 * Builds the JSON request body for CreateFlow.
 */
internal fun serializeCreateFlowOperationBody(context: ExecutionContext, input: CreateFlowRequest): ByteArray {
    val serializer = JsonSerializer()
    // Each descriptor pairs a JSON key with its shape: String fields are written as scalars, List
    // fields as arrays and Struct fields as nested objects.
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientToken"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val DESTINATIONFLOWCONFIGLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("destinationFlowConfigList"))
    val FLOWNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("flowName"))
    val METADATACATALOGCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("metadataCatalogConfig"))
    val SOURCEFLOWCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("sourceFlowConfig"))
    val TASKS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tasks"))
    val TRIGGERCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("triggerConfig"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTTOKEN_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(DESTINATIONFLOWCONFIGLIST_DESCRIPTOR)
        field(FLOWNAME_DESCRIPTOR)
        field(METADATACATALOGCONFIG_DESCRIPTOR)
        field(SOURCEFLOWCONFIG_DESCRIPTOR)
        field(TASKS_DESCRIPTOR)
        field(TRIGGERCONFIG_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // clientToken is always written: a missing one is replaced by a generated token.
        field(CLIENTTOKEN_DESCRIPTOR, input.clientToken ?: context.idempotencyTokenProvider.generateToken())
        // Null members are skipped, so they are absent from the JSON rather than written as null.
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.destinationFlowConfigList?.let {
            // An empty list still produces an empty array, and
            // serializeDestinationFlowConfigDocument writes each element as an object.
            listField(DESTINATIONFLOWCONFIGLIST_DESCRIPTOR) {
                for (el0 in it) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeDestinationFlowConfigDocument))
                }
            }
        }
        input.flowName?.let { field(FLOWNAME_DESCRIPTOR, it) }
        // Struct members pass a function that writes the nested object's own fields under this
        // key.
        input.metadataCatalogConfig?.let { field(METADATACATALOGCONFIG_DESCRIPTOR, it, ::serializeMetadataCatalogConfigDocument) }
        input.sourceFlowConfig?.let { field(SOURCEFLOWCONFIG_DESCRIPTOR, it, ::serializeSourceFlowConfigDocument) }
        input.tasks?.let {
            listField(TASKS_DESCRIPTOR) {
                for (el0 in it) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeTaskDocument))
                }
            }
        }
        input.triggerConfig?.let { field(TRIGGERCONFIG_DESCRIPTOR, it, ::serializeTriggerConfigDocument) }
    }
    // Returns the bytes of the finished object, which always includes the client token written
    // above.
    return serializer.toByteArray()
}
