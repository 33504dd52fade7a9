/*
 * Reads a MarketoConnectorProfileProperties from a JSON object by looping over its keys, filling a
 * builder, and building it once the object ends.
 */
package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.MarketoConnectorProfileProperties
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeMarketoConnectorProfilePropertiesDocument(deserializer: Deserializer): MarketoConnectorProfileProperties {
    val builder = MarketoConnectorProfileProperties.Builder()
    val instanceUrlDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("instanceUrl"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(instanceUrlDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            // Keys are matched by descriptor index, so their order does not matter. Given
            // {"instanceUrl":"x","extra":1}, instanceUrl becomes "x" and the value of extra is
            // skipped. A null index marks the end of the object.
            when (findNextFieldIndex()) {
                instanceUrlDescriptor.index -> builder.instanceUrl = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
