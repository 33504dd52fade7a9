/*
 * Writes a CustomConnectorProfileProperties value as a JSON object through the smithy serializer.
 * The field descriptors are rebuilt on each call and registered in an object descriptor that
 * serializeStruct uses. The profileProperties map is written first, then the nested OAuth2 object,
 * which serializeOAuth2PropertiesDocument writes. A null property writes no key.
 */
package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.CustomConnectorProfileProperties
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCustomConnectorProfilePropertiesDocument(serializer: Serializer, input: CustomConnectorProfileProperties) {
    val OAUTH2PROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("oAuth2Properties"))
    val PROFILEPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("profileProperties"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OAUTH2PROPERTIES_DESCRIPTOR)
        field(PROFILEPROPERTIES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When the map is null nothing is written; otherwise each key and value pair becomes one
        // string-keyed entry, in the map's iteration order.
        input.profileProperties?.let { it0 ->
            mapField(PROFILEPROPERTIES_DESCRIPTOR) {
                for ((key, value) in it0) {
                    entry(key, value)
                }
            }
        }
        // Hands the nested value to its own serializer function, which writes the inner object's
        // fields under this key.
        input.oAuth2Properties?.let { it1 -> field(OAUTH2PROPERTIES_DESCRIPTOR, it1, ::serializeOAuth2PropertiesDocument) }
    }
}
