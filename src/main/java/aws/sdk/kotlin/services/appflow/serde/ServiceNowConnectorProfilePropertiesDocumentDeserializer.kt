/*
 * Reads a JSON object into ServiceNowConnectorProfileProperties by walking its keys in turn. It
 * keeps only instanceUrl in a builder and builds the result once the object ends.
 */
package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.ServiceNowConnectorProfileProperties
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeServiceNowConnectorProfilePropertiesDocument(deserializer: Deserializer): ServiceNowConnectorProfileProperties {
    val builder = ServiceNowConnectorProfileProperties.Builder()
    val INSTANCEURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("instanceUrl"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INSTANCEURL_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex returns a known key's descriptor index, or null at the end of the
            // object. Any other result skips that value, so {"instanceUrl":"u","x":1} sets
            // instanceUrl to "u" and ignores x. A repeated key overwrites the earlier value.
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
