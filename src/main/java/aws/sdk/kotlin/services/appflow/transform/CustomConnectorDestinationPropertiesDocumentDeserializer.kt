/*
 * Reads one JSON object into CustomConnectorDestinationProperties. Five descriptors bind JSON keys
 * to builder properties: customProperties as a string map, entityName as a string,
 * errorHandlingConfig as a nested struct with its own reader, idFieldNames as a string list, and
 * writeOperationType as an enum read from its string form. The loop pulls the next known key's
 * index from the struct iterator, reads that value into the builder, skips unknown keys, and stops
 * when the object ends. correctErrors and then build produce the result.
 */
package aws.sdk.kotlin.services.appflow.transform

import aws.sdk.kotlin.services.appflow.model.CustomConnectorDestinationProperties
import aws.sdk.kotlin.services.appflow.model.WriteOperationType
import aws.sdk.kotlin.services.appflow.serde.deserializeErrorHandlingConfigDocument
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeCustomConnectorDestinationPropertiesDocument(deserializer: Deserializer): CustomConnectorDestinationProperties {
    val builder = CustomConnectorDestinationProperties.Builder()
    val CUSTOMPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("customProperties"))
    val ENTITYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("entityName"))
    val ERRORHANDLINGCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("errorHandlingConfig"))
    val IDFIELDNAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("idFieldNames"))
    val WRITEOPERATIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("writeOperationType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CUSTOMPROPERTIES_DESCRIPTOR)
        field(ENTITYNAME_DESCRIPTOR)
        field(ERRORHANDLINGCONFIG_DESCRIPTOR)
        field(IDFIELDNAMES_DESCRIPTOR)
        field(WRITEOPERATIONTYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A fresh map is built each time this key is seen, so a repeated customProperties
                // key replaces the earlier map rather than merging with it.
                CUSTOMPROPERTIES_DESCRIPTOR.index -> builder.customProperties = deserializer.deserializeMap(CUSTOMPROPERTIES_DESCRIPTOR) {
                    val col0 = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        val key0 = key()
                        // Null map values are consumed and left out of the result.
                        if (nextHasValue()) {
                            val value0 = deserializeString()
                            // Map assignment overwrites, so {"a":"1","b":null,"a":"2"} ends as
                            // {a=2}: b is dropped because it is null, and the second a replaces
                            // the first.
                            col0[key0] = value0
                        } else {
                            deserializeNull()
                        }
                    }
                    col0
                }
                ENTITYNAME_DESCRIPTOR.index -> builder.entityName = deserializeString()
                // The nested struct is read from the same deserializer at its current position.
                ERRORHANDLINGCONFIG_DESCRIPTOR.index -> builder.errorHandlingConfig = deserializeErrorHandlingConfigDocument(deserializer)
                // Like the map, the list is rebuilt from scratch on each occurrence of
                // idFieldNames, and an empty JSON array yields an empty list, not null.
                IDFIELDNAMES_DESCRIPTOR.index -> builder.idFieldNames = deserializer.deserializeList(IDFIELDNAMES_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // Null elements are consumed and dropped, so the list can be shorter than
                        // the JSON array.
                        if (nextHasValue()) {
                            val el0 = deserializeString()
                            // For example, ["id", null, "ts"] gives ["id", "ts"], and the
                            // remaining elements keep their order.
                            col0.add(el0)
                        } else {
                            deserializeNull()
                        }
                    }
                    col0
                }
                // A SerialKind.Enum member is read here as a plain string, and only fromValue
                // turns it into a WriteOperationType.
                WRITEOPERATIONTYPE_DESCRIPTOR.index -> builder.writeOperationType = WriteOperationType.fromValue(deserializeString())
                // A null index means the object has ended. Unknown keys are skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Fills the required entity name with "" when the response left it out.
    builder.correctErrors()
    return builder.build()
}
