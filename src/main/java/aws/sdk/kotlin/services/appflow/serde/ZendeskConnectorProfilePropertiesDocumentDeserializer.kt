/*
 * Reads a JSON object into a ZendeskConnectorProfileProperties. A descriptor that knows only the
 * instanceUrl field guides the read, the value goes into a builder, and correctErrors is called on
 * the builder before build.
 */
package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.ZendeskConnectorProfileProperties
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeZendeskConnectorProfilePropertiesDocument(deserializer: Deserializer): ZendeskConnectorProfileProperties {
    val builder = ZendeskConnectorProfileProperties.Builder()
    val INSTANCEURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("instanceUrl"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INSTANCEURL_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Loops until findNextFieldIndex returns null at the end of the object. Any field whose
        // index does not match instanceUrl goes to skipValue, so extra keys are passed over rather
        // than stopping the read.
        loop@while(true) {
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
