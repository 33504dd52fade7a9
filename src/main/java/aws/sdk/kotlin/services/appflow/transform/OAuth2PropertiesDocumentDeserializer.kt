/*
 * Reads one JSON object into OAuth2Properties. The descriptors bind oAuth2GrantType to an enum
 * read from its string form, tokenUrl to a string, and tokenUrlCustomProperties to a map from
 * strings to strings. The loop asks the struct iterator for each next known key's index, fills the
 * matching builder property, and skips the values of unknown keys. It stops at the end of the
 * object, and correctErrors then build produce the result.
 */
package aws.sdk.kotlin.services.appflow.transform

import aws.sdk.kotlin.services.appflow.model.OAuth2GrantType
import aws.sdk.kotlin.services.appflow.model.OAuth2Properties
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeOAuth2PropertiesDocument(deserializer: Deserializer): OAuth2Properties {
    val builder = OAuth2Properties.Builder()
    val OAUTH2GRANTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("oAuth2GrantType"))
    val TOKENURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("tokenUrl"))
    val TOKENURLCUSTOMPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tokenUrlCustomProperties"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OAUTH2GRANTTYPE_DESCRIPTOR)
        field(TOKENURL_DESCRIPTOR)
        field(TOKENURLCUSTOMPROPERTIES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The grant type arrives as a JSON string, and only fromValue turns it into an
                // OAuth2GrantType.
                OAUTH2GRANTTYPE_DESCRIPTOR.index -> builder.oAuth2GrantType = OAuth2GrantType.fromValue(deserializeString())
                TOKENURL_DESCRIPTOR.index -> builder.tokenUrl = deserializeString()
                // A new map is built each time this key appears, so a repeated
                // tokenUrlCustomProperties key replaces the earlier map instead of merging with
                // it.
                TOKENURLCUSTOMPROPERTIES_DESCRIPTOR.index -> builder.tokenUrlCustomProperties = deserializer.deserializeMap(TOKENURLCUSTOMPROPERTIES_DESCRIPTOR) {
                    val col0 = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        val key0 = key()
                        // Null map values are consumed and left out of the result.
                        if (nextHasValue()) {
                            val value0 = deserializeString()
                            // For example, {"scope":"read","x":null} yields a map that holds only
                            // scope=read.
                            col0[key0] = value0
                        } else {
                            deserializeNull()
                        }
                    }
                    col0
                }
                // A null index means the object has ended. Unknown keys are skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Fills the required grant type and token URL when the response left them out.
    builder.correctErrors()
    return builder.build()
}
