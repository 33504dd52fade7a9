/*
 * Writes a CustomConnectorDestinationProperties value as a JSON object: the required entityName
 * comes first, then each optional member only when it is non-null. The errorHandlingConfig struct
 * goes through serializeErrorHandlingConfigDocument on the same serializer, while the map and list
 * are written inline entry by entry.
 */
package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.CustomConnectorDestinationProperties
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCustomConnectorDestinationPropertiesDocument(serializer: Serializer, input: CustomConnectorDestinationProperties) {
    val CUSTOMPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("customProperties"))
    val ENTITYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("entityName"))
    val ERRORHANDLINGCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("errorHandlingConfig"))
    val IDFIELDNAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("idFieldNames"))
    val WRITEOPERATIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("writeOperationType"))
    // Member order in the output follows the statements below, not the order the fields are
    // registered here; for example, entityName is written before customProperties.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CUSTOMPROPERTIES_DESCRIPTOR)
        field(ENTITYNAME_DESCRIPTOR)
        field(ERRORHANDLINGCONFIG_DESCRIPTOR)
        field(IDFIELDNAMES_DESCRIPTOR)
        field(WRITEOPERATIONTYPE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // entityName is required and always written; the optional members are left out when null.
        field(ENTITYNAME_DESCRIPTOR, input.entityName)
        // Keys come out in the map's own iteration order, and a non-null empty map still yields an
        // empty JSON object.
        input.customProperties?.let {
            mapField(CUSTOMPROPERTIES_DESCRIPTOR) {
                for ((key, value) in it) {
                    entry(key, value)
                }
            }
        }
        input.errorHandlingConfig?.let { field(ERRORHANDLINGCONFIG_DESCRIPTOR, it, ::serializeErrorHandlingConfigDocument) }
        // An empty list is written as [] while a null list omits the key, so the two stay distinct
        // on the wire.
        input.idFieldNames?.let {
            listField(IDFIELDNAMES_DESCRIPTOR) {
                for (el0 in it) {
                    serializeString(el0)
                }
            }
        }
        // The enum is sent as its value string rather than as the Kotlin constant.
        input.writeOperationType?.let { field(WRITEOPERATIONTYPE_DESCRIPTOR, it.value) }
    }
}
