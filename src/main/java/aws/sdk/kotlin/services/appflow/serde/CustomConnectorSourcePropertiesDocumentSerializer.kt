/*
 * Writes a CustomConnectorSourceProperties value as a JSON object, using the same wire names as
 * the matching deserializer. Descriptors are built on each call and registered for
 * serializeStruct. entityName is written first, then the customProperties map and the nested
 * dataTransferApi object, and each of those two only when it is non-null.
 */
package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.CustomConnectorSourceProperties
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCustomConnectorSourcePropertiesDocument(serializer: Serializer, input: CustomConnectorSourceProperties) {
    val CUSTOMPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("customProperties"))
    val DATATRANSFERAPI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("dataTransferApi"))
    val ENTITYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("entityName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CUSTOMPROPERTIES_DESCRIPTOR)
        field(DATATRANSFERAPI_DESCRIPTOR)
        field(ENTITYNAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Unlike the other two fields, entityName is written without a null check.
        field(ENTITYNAME_DESCRIPTOR, input.entityName)
        // A null map writes no key; otherwise each entry is written as a string pair, in iteration
        // order.
        input.customProperties?.let { it0 ->
            mapField(CUSTOMPROPERTIES_DESCRIPTOR) {
                for ((key, value) in it0) {
                    entry(key, value)
                }
            }
        }
        // The nested object is written by serializeDataTransferApiDocument inside this field.
        input.dataTransferApi?.let { it1 -> field(DATATRANSFERAPI_DESCRIPTOR, it1, ::serializeDataTransferApiDocument) }
    }
}
