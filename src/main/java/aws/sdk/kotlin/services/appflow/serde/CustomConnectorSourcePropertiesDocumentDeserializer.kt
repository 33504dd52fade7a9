/*
 * Reads a CustomConnectorSourceProperties from a JSON object through the smithy deserializer.
 * Three field descriptors are registered, then a loop asks findNextFieldIndex which known field
 * comes next and stores each value in a builder. Nested dataTransferApi objects go to
 * deserializeDataTransferApiDocument, and the customProperties map is built entry by entry. Once
 * the object is finished, correctErrors runs on the builder before build() produces the result.
 */
package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.CustomConnectorSourceProperties
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeCustomConnectorSourcePropertiesDocument(deserializer: Deserializer): CustomConnectorSourceProperties {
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
        // Keeps reading until findNextFieldIndex returns null at the end of the object; the
        // labelled break leaves the while loop, not just the when.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Every entry must carry a value: input such as {"a": null} throws
                // DeserializationException instead of storing null. A repeated key keeps the later
                // value, because col0[key0] overwrites the earlier one.
                CUSTOMPROPERTIES_DESCRIPTOR.index -> builder.customProperties = deserializer.deserializeMap(CUSTOMPROPERTIES_DESCRIPTOR) {
                    val col0 = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        val key0 = key()
                        val value0 = if (nextHasValue()) {
                            deserializeString()
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'customProperties'.")
                        }
                        col0[key0] = value0
                    }
                    col0
                }

                // Delegates to the nested deserializer, which reads the inner object from the same
                // deserializer stream.
                DATATRANSFERAPI_DESCRIPTOR.index -> builder.dataTransferApi = deserializeDataTransferApiDocument(deserializer)
                ENTITYNAME_DESCRIPTOR.index -> builder.entityName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called only after the loop ends, so it sees every field the input supplied.
    builder.correctErrors()
    return builder.build()
}
