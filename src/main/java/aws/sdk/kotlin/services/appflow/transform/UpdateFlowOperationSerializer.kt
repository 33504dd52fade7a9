/*
 * Builds the JSON request body for an update-flow call from an UpdateFlowRequest. Each field
 * descriptor ties one request property to its JSON key, and all of them are grouped into one
 * object descriptor. serializeStruct then writes each property that is set, handing nested
 * structures and list elements to their own document serializers. A client token is written even
 * when the caller gives none, and the finished JSON is returned as bytes.
 */
package aws.sdk.kotlin.services.appflow.transform

import aws.sdk.kotlin.services.appflow.model.UpdateFlowRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

/**
 * The descriptors are rebuilt on every call. Their JSON names are the keys sent on the wire, so
 * changing one of these strings changes the request body.
 */
internal fun serializeUpdateFlowOperationBody(context: ExecutionContext, input: UpdateFlowRequest): ByteArray {
    val serializer = JsonSerializer()
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientToken"))

    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))

    val DESTINATIONFLOWCONFIGLIST_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.List,
        JsonSerialName(
            "destinationFlowConfigList"
        )
    )

    val FLOWNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("flowName"))

    val METADATACATALOGCONFIG_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.Struct,
        JsonSerialName(
            "metadataCatalogConfig"
        )
    )

    val SOURCEFLOWCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("sourceFlowConfig"))

    val TASKS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tasks"))

    val TRIGGERCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("triggerConfig"))

    // Registers all eight field descriptors in the object descriptor that serializeStruct writes
    // against.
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
        // Because of the fallback branch, clientToken is written in every request, unlike every
        // other field here.
        if (input.clientToken != null) {
            field(CLIENTTOKEN_DESCRIPTOR, input.clientToken)
        } else {
            // no token given: generate one from the context's provider
            field(CLIENTTOKEN_DESCRIPTOR, context.idempotencyTokenProvider.generateToken())
        }
        // A null optional property is left out of the JSON entirely rather than written as null.
        if (input.description != null) {
            field(DESCRIPTION_DESCRIPTOR, input.description)
        }
        if (input.destinationFlowConfigList != null) {
            // Elements are written in list order, each converted through
            // serializeDestinationFlowConfigDocument.
            listField(DESTINATIONFLOWCONFIGLIST_DESCRIPTOR) {
                for (el0 in input.destinationFlowConfigList) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeDestinationFlowConfigDocument))
                }
            }
        }
        if (input.flowName != null) {
            field(FLOWNAME_DESCRIPTOR, input.flowName)
        }
        if (input.metadataCatalogConfig != null) {
            // Nested structures are passed with their own document serializer, which writes their
            // inner fields.
            field(METADATACATALOGCONFIG_DESCRIPTOR, input.metadataCatalogConfig, ::serializeMetadataCatalogConfigDocument)
        }
        if (input.sourceFlowConfig != null) {
            field(SOURCEFLOWCONFIG_DESCRIPTOR, input.sourceFlowConfig, ::serializeSourceFlowConfigDocument)
        }
        if (input.tasks != null) {
            listField(TASKS_DESCRIPTOR) {
                for (el0 in input.tasks) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeTaskDocument))
                }
            }
        }
        if (input.triggerConfig != null) {
            field(TRIGGERCONFIG_DESCRIPTOR, input.triggerConfig, ::serializeTriggerConfigDocument)
        }
    }
    // The bytes are read only after serializeStruct has closed the object.
    return serializer.toByteArray()
}
