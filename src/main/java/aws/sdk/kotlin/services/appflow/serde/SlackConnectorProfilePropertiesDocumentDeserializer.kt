/*
 * Reads a JSON object into SlackConnectorProfileProperties by walking its fields one at a time and
 * filling a builder, which is finished once the object ends.
 */
package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.SlackConnectorProfileProperties
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSlackConnectorProfilePropertiesDocument(deserializer: Deserializer): SlackConnectorProfileProperties {
    val builder = SlackConnectorProfileProperties.Builder()
    val INSTANCEURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("instanceUrl"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(INSTANCEURL_DESCRIPTOR)
    }
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            // findNextFieldIndex returns null at the end of the object, which exits the loop. Keys
            // other than instanceUrl are skipped, so extra fields in a response do not stop
            // parsing.
            when (findNextFieldIndex()) {
                INSTANCEURL_DESCRIPTOR.index -> builder.instanceUrl = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
