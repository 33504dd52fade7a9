/*
 * Writes ServiceNowConnectorProfileProperties as a one-member JSON object whose key, instanceUrl,
 * comes from the descriptor registered in OBJ_DESCRIPTOR.
 */
package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.ServiceNowConnectorProfileProperties
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeServiceNowConnectorProfilePropertiesDocument(serializer: Serializer, input: ServiceNowConnectorProfileProperties) {
    val INSTANCEURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("instanceUrl"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INSTANCEURL_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Unlike the credentials writer, this call has no null check, so instanceUrl is passed
        // straight to field on every call.
        field(INSTANCEURL_DESCRIPTOR, input.instanceUrl)
    }
}
