/*
 * Writes a CustomConnectorProfileProperties value as a structure through the given serializer. The
 * field descriptors are rebuilt on each call and name the JSON keys oAuth2Properties and
 * profileProperties. The body writes profileProperties first, entry by entry, and then hands
 * oAuth2Properties to serializeOAuth2PropertiesDocument. Either field is left out entirely when it
 * is null.
 */
package aws.sdk.kotlin.services.appflow.transform

import aws.sdk.kotlin.services.appflow.model.CustomConnectorProfileProperties
import aws.sdk.kotlin.services.appflow.serde.serializeOAuth2PropertiesDocument
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeCustomConnectorProfilePropertiesDocument(serializer: Serializer, input: CustomConnectorProfileProperties) {
    val OAUTH2PROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("oAuth2Properties"))
    val PROFILEPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("profileProperties"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OAUTH2PROPERTIES_DESCRIPTOR)
        field(PROFILEPROPERTIES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        run {
            // Only a null map is skipped, so an empty map still writes a profileProperties field
            // with no entries.
            if (input.profileProperties != null) {
                mapField(PROFILEPROPERTIES_DESCRIPTOR) {
                    // Entries are written in the map's own iteration order, each key paired with
                    // its value.
                    for((key,value) in input.profileProperties) {
                        entry(key,value)
                    }
                }
            }
        }
        if (input.oAuth2Properties != null) {
            field(OAUTH2PROPERTIES_DESCRIPTOR, input.oAuth2Properties, ::serializeOAuth2PropertiesDocument)
        }
    }
}
