/*
 * Reads a JSON object into SlackSourceProperties, filling its object property from the key of the
 * same name and ignoring any other key.
 */
package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.SlackSourceProperties
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSlackSourcePropertiesDocument(deserializer: Deserializer): SlackSourceProperties {
    val builder = SlackSourceProperties.Builder()
    val OBJECT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("object"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(OBJECT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // object is a Kotlin keyword, so the property is named with backticks. The JSON
                // key stays plain "object".
                OBJECT_DESCRIPTOR.index -> builder.`object` = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after the loop, so it sees every field read from the object before build is called.
    builder.correctErrors()
    return builder.build()
}
