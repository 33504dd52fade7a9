/*
 * Reads one JSON object into a CustomConnectorProfileProperties through its Builder. Field
 * descriptors give each known JSON name an index. Inside deserializeStruct, the loop asks for the
 * next field index and uses it to pick a reader: a nested struct reader for oAuth2Properties, or
 * an inline string map reader for profileProperties. Unknown fields are skipped, and a null index
 * ends the loop. The builder is then corrected and built.
 */
package aws.sdk.kotlin.services.appflow.transform

import aws.sdk.kotlin.services.appflow.model.CustomConnectorProfileProperties
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeCustomConnectorProfilePropertiesDocument(deserializer: Deserializer): CustomConnectorProfileProperties {
    val builder = CustomConnectorProfileProperties.Builder()

    val OAUTH2PROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("oAuth2Properties"))

    val PROFILEPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("profileProperties"))

    val CUSTOMCONNECTORPROFILEPROPERTIES_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OAUTH2PROPERTIES_DESCRIPTOR)
        field(PROFILEPROPERTIES_DESCRIPTOR)
    }

    return deserializer.deserializeStruct(CUSTOMCONNECTORPROFILEPROPERTIES_DESCRIPTOR) {
        loop@ while (true) {
            // A null index means no fields remain in the object, so the loop ends.
            when (findNextFieldIndex()) {
                OAUTH2PROPERTIES_DESCRIPTOR.index -> builder.oAuth2Properties = deserializeOAuth2PropertiesDocument(deserializer)
                // A fresh map is built for each occurrence of the key, so if the key repeats, only
                // the last map is kept.
                PROFILEPROPERTIES_DESCRIPTOR.index -> builder.profileProperties = deserializer.deserializeMap(PROFILEPROPERTIES_DESCRIPTOR) {
                    val col0 = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        val key0 = key()
                        // null map values are consumed and left out of the result
                        if (nextHasValue()) {
                            val value0 = deserializeString()
                            col0[key0] = value0
                        } else {
                            deserializeNull()
                        }
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
        // Runs after every field has been read and before build, so it works on the final builder
        // state.
        builder.correctErrors()
        builder.build()
    }
}
