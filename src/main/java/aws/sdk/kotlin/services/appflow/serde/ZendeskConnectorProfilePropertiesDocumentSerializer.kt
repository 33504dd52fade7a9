/*
 * Writes a ZendeskConnectorProfileProperties as a JSON object with its single instanceUrl field.
 * The field descriptor and key name are the same as those used by the matching deserializer.
 */
package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.ZendeskConnectorProfileProperties
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeZendeskConnectorProfilePropertiesDocument(serializer: Serializer, input: ZendeskConnectorProfileProperties) {
    val INSTANCEURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("instanceUrl"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INSTANCEURL_DESCRIPTOR)
    }
    // The key name comes only from the descriptor's JsonSerialName. Renaming the JSON key means
    // changing it both here and in the deserializer.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(INSTANCEURL_DESCRIPTOR, input.instanceUrl)
    }
}
