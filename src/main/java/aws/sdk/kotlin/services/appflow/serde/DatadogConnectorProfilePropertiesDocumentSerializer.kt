/*
 * Writes a DatadogConnectorProfileProperties value as a structure with one string member,
 * instanceUrl, between beginStruct and endStruct.
 */
package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.DatadogConnectorProfileProperties
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeDatadogConnectorProfilePropertiesDocument(serializer: Serializer, input: DatadogConnectorProfileProperties) {
    // This descriptor sets the JSON key instanceUrl, and the object descriptor must list the same
    // descriptor that field() is given later.
    val INSTANCEURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("instanceUrl"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INSTANCEURL_DESCRIPTOR)
    }
    serializer.beginStruct(OBJ_DESCRIPTOR)
        .apply {
            field(INSTANCEURL_DESCRIPTOR, input.instanceUrl)
        }
        .endStruct()
}
