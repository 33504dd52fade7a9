/*
 * Writes a DatadogConnectorProfileProperties value through the given Serializer as a struct whose
 * only declared field is instanceUrl, and emits that field only when it is set.
 */
package aws.sdk.kotlin.services.appflow.transform

import aws.sdk.kotlin.services.appflow.model.DatadogConnectorProfileProperties
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeDatadogConnectorProfilePropertiesDocument(serializer: Serializer, input: DatadogConnectorProfileProperties) {
    val instanceUrlDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("instanceUrl"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(instanceUrlDescriptor)
    }
    serializer.serializeStruct(objDescriptor) {
        // A null instanceUrl leaves the field out entirely rather than writing it as null.
        input.instanceUrl?.let { field(instanceUrlDescriptor, it) }
    }
}
