/*
 * Reads a CustomConnectorSourceProperties value from a structured document. It loops over the
 * field indices reported by findNextFieldIndex until that returns null, and routes each index to
 * the matching builder property. customProperties is rebuilt as a fresh string map,
 * dataTransferApi is read by deserializeDataTransferApiDocument, and entityName is read as a
 * string. Any other field index is skipped. The builder is built only after the whole structure
 * has been consumed.
 */
package aws.sdk.kotlin.services.appflow.transform

import aws.sdk.kotlin.services.appflow.model.CustomConnectorSourceProperties
import aws.sdk.kotlin.services.appflow.serde.deserializeDataTransferApiDocument
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeCustomConnectorSourcePropertiesDocument(deserializer: Deserializer): CustomConnectorSourceProperties {
    val builder = CustomConnectorSourceProperties.Builder()
    val CUSTOMPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("customProperties"))
    val DATATRANSFERAPI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("dataTransferApi"))
    val ENTITYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("entityName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CUSTOMPROPERTIES_DESCRIPTOR)
        field(DATATRANSFERAPI_DESCRIPTOR)
        field(ENTITYNAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The label lets the null branch inside the when exit the loop rather than just the when.
        loop@while (true) {
            when (findNextFieldIndex()) {
                CUSTOMPROPERTIES_DESCRIPTOR.index -> {
                    // A new map is made for each occurrence and assigned whole, so a repeated
                    // customProperties field replaces the earlier entries instead of merging with
                    // them.
                    val col0 = mutableMapOf<String, String>()
                    deserializer.deserializeMap(CUSTOMPROPERTIES_DESCRIPTOR) {
                        while (hasNextEntry()) {
                            val key0 = key()
                            // An explicit null is still consumed with deserializeNull so the
                            // reader advances, and that entry is then dropped. For example,
                            // {"a":"x","b":null} yields a map holding only "a" mapped to "x".
                            val value0 = if (nextHasValue()) {
                                deserializeString()
                            } else {
                                deserializeNull()
                                null
                            }
                            if (value0 != null) {
                                col0[key0] = value0
                            }
                        }
                    }
                    builder.customProperties = col0
                }
                DATATRANSFERAPI_DESCRIPTOR.index -> builder.dataTransferApi = deserializeDataTransferApiDocument(deserializer)
                ENTITYNAME_DESCRIPTOR.index -> builder.entityName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // The builder is corrected only after the loop ends, so it sees every field read from the
    // structure.
    builder.correctErrors()
    return builder.build()
}
