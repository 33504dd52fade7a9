/*
 * Writes a MarketoConnectorProfileProperties as a JSON object holding the single instanceUrl
 * string field, matching the key read by deserializeMarketoConnectorProfilePropertiesDocument.
 */
package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.MarketoConnectorProfileProperties
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializeMarketoConnectorProfilePropertiesDocument(serializer: Serializer, input: MarketoConnectorProfileProperties) {
    val instanceUrlDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("instanceUrl"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(instanceUrlDescriptor)
    }
    val struct = serializer.beginStruct(objDescriptor)
    // instanceUrl is written with no null check, so its key is emitted on every call.
    struct.field(instanceUrlDescriptor, input.instanceUrl)
    struct.endStruct()
}
