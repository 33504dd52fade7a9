/*
 * Writes a SalesforceConnectorProfileProperties value as a JSON object through the smithy
 * Serializer, naming each of its three fields with a JsonSerialName descriptor. On each call the
 * descriptors are built and registered on one object descriptor, and serializeStruct then uses
 * them to emit the fields.
 */
package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.SalesforceConnectorProfileProperties
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeSalesforceConnectorProfilePropertiesDocument(serializer: Serializer, input: SalesforceConnectorProfileProperties) {
    val instanceUrlDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("instanceUrl"))
    val isSandboxEnvironmentDescriptor = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("isSandboxEnvironment"))
    val usePrivateLinkForMetadataAndAuthorizationDescriptor = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("usePrivateLinkForMetadataAndAuthorization"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(instanceUrlDescriptor)
        field(isSandboxEnvironmentDescriptor)
        field(usePrivateLinkForMetadataAndAuthorizationDescriptor)
    }
    serializer.serializeStruct(objDescriptor) {
        // instanceUrl is left out of the object when null, while the two boolean fields below are
        // written on every call.
        input.instanceUrl?.let { field(instanceUrlDescriptor, it) }
        field(isSandboxEnvironmentDescriptor, input.isSandboxEnvironment)
        field(usePrivateLinkForMetadataAndAuthorizationDescriptor, input.usePrivateLinkForMetadataAndAuthorization)
    }
}
