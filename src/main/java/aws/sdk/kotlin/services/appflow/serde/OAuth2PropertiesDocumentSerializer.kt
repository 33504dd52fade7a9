/*
 * Writes an OAuth2Properties value as a JSON object through the smithy Serializer, with keys
 * oAuth2GrantType, tokenUrl and an optional tokenUrlCustomProperties map.
 */
package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.OAuth2Properties
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeOAuth2PropertiesDocument(serializer: Serializer, input: OAuth2Properties) {

    val OAUTH2GRANTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("oAuth2GrantType"))
    val TOKENURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("tokenUrl"))
    val TOKENURLCUSTOMPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tokenUrlCustomProperties"))
    // The object descriptor lists the three field descriptors, and serializeStruct uses it to open
    // and close the object.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OAUTH2GRANTTYPE_DESCRIPTOR)
        field(TOKENURL_DESCRIPTOR)
        field(TOKENURLCUSTOMPROPERTIES_DESCRIPTOR)
    }


    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // tokenUrl and the grant type are written unconditionally, and the output key order
        // follows these calls rather than the descriptor order.
        field(TOKENURL_DESCRIPTOR, input.tokenUrl)
        // The enum is written by its string value, not by its Kotlin name.
        field(OAUTH2GRANTTYPE_DESCRIPTOR, input.oAuth2GrantType.value)
        // A null map leaves the key out entirely, while an empty map writes {}; each entry is
        // copied as a string pair.
        input.tokenUrlCustomProperties?.let {     mapField(TOKENURLCUSTOMPROPERTIES_DESCRIPTOR) {
         for ((key, value) in it) {
             entry(key, value)
         }
     } }
    }
}
