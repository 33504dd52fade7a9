/*
 * Writes SlackConnectorProfileProperties as a JSON object holding the single key instanceUrl, the
 * counterpart of deserializeSlackConnectorProfilePropertiesDocument.
 */
package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.SlackConnectorProfileProperties
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeSlackConnectorProfilePropertiesDocument(serializer: Serializer, input: SlackConnectorProfileProperties) {
    // The descriptors are built inside the function, so each call creates them again.
    val INSTANCEURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("instanceUrl"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(INSTANCEURL_DESCRIPTOR)
    }
    serializer.serializeStruct(objDescriptor) {
        // instanceUrl is passed straight to field without a null check.
        field(INSTANCEURL_DESCRIPTOR, input.instanceUrl)
    }
}
