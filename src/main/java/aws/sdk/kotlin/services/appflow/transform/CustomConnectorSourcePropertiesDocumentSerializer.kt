/*
 * Writes a CustomConnectorSourceProperties value as a structure under the same three JSON keys
 * that the matching deserializer reads. entityName is written as a string, then customProperties
 * as a map of string entries, then dataTransferApi through serializeDataTransferApiDocument. Each
 * field is omitted when its value is null.
 */
package aws.sdk.kotlin.services.appflow.transform

import aws.sdk.kotlin.services.appflow.model.CustomConnectorSourceProperties
import aws.sdk.kotlin.services.appflow.serde.serializeDataTransferApiDocument
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeCustomConnectorSourcePropertiesDocument(serializer: Serializer, input: CustomConnectorSourceProperties) {
    val CUSTOMPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("customProperties"))
    val DATATRANSFERAPI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("dataTransferApi"))
    val ENTITYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("entityName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CUSTOMPROPERTIES_DESCRIPTOR)
        field(DATATRANSFERAPI_DESCRIPTOR)
        field(ENTITYNAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        run {
            if (input.entityName != null) {
                field(ENTITYNAME_DESCRIPTOR, input.entityName)
            }
        }
        run {
            // Only null skips the field. An empty map still emits customProperties with no
            // entries, and reading it back yields an empty map rather than null.
            if (input.customProperties != null) {
                mapField(CUSTOMPROPERTIES_DESCRIPTOR) {
                    for((key,value) in input.customProperties) {
                        entry(key,value)
                    }
                }
            }
        }
        // The nested structure is written by its own serializer, which receives this same
        // serializer through the field call.
        if (input.dataTransferApi != null) {
            field(DATATRANSFERAPI_DESCRIPTOR, input.dataTransferApi, ::serializeDataTransferApiDocument)
        }
    }
}
