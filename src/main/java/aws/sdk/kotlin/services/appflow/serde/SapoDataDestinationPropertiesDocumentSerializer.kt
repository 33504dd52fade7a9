/*
 * Writes a SapoDataDestinationProperties value as one structured object through the Serializer.
 * Five field descriptors pair each JSON key with its kind and are gathered into the object
 * descriptor that serializeStruct opens. The fields are then written in a different order from the
 * one they are declared in. The two nested structs go to their own document serializers, the list
 * is written one string at a time, and the enum is written through its value.
 */
package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.SapoDataDestinationProperties
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeSapoDataDestinationPropertiesDocument(serializer: Serializer, input: SapoDataDestinationProperties) {
    val ERRORHANDLINGCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("errorHandlingConfig"))
    val IDFIELDNAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("idFieldNames"))
    val OBJECTPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("objectPath"))
    val SUCCESSRESPONSEHANDLINGCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("successResponseHandlingConfig"))
    val WRITEOPERATIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("writeOperationType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ERRORHANDLINGCONFIG_DESCRIPTOR)
        field(IDFIELDNAMES_DESCRIPTOR)
        field(OBJECTPATH_DESCRIPTOR)
        field(SUCCESSRESPONSEHANDLINGCONFIG_DESCRIPTOR)
        field(WRITEOPERATIONTYPE_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // objectPath is passed straight to field with no null check; the other four fields are
        // each wrapped in ?.let, so a null there leaves its key out entirely.
        field(OBJECTPATH_DESCRIPTOR, input.objectPath)
        // The nested struct is written by the function reference given here, so its inner keys are
        // defined in serializeSuccessResponseHandlingConfigDocument, not in this file.
        input.successResponseHandlingConfig?.let { field(SUCCESSRESPONSEHANDLINGCONFIG_DESCRIPTOR, it, ::serializeSuccessResponseHandlingConfigDocument) }
        input.idFieldNames?.let {
            // Elements are written in list order. An empty but non-null list still enters
            // listField and simply writes no elements.
            listField(IDFIELDNAMES_DESCRIPTOR) {
                for (el0 in it) {
                    serializeString(el0)
                }
            }
        }
        input.errorHandlingConfig?.let { field(ERRORHANDLINGCONFIG_DESCRIPTOR, it, ::serializeErrorHandlingConfigDocument) }
        // The enum is written through it.value, not through the Kotlin constant's name.
        input.writeOperationType?.let { field(WRITEOPERATIONTYPE_DESCRIPTOR, it.value) }
    }
}
