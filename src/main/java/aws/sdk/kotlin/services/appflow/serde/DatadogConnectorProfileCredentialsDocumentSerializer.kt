/*
 * Writes DatadogConnectorProfileCredentials as a JSON object of two optional strings, apiKey and
 * applicationKey.
 */
package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.DatadogConnectorProfileCredentials
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Declared without internal, so it has public visibility. Each null member is left out rather than
 * sent as null, so an input with neither member set yields an empty object.
 */
fun serializeDatadogConnectorProfileCredentialsDocument(serializer: Serializer, input: DatadogConnectorProfileCredentials) {
    val APIKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("apiKey"))
    val APPLICATIONKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("applicationKey"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APIKEY_DESCRIPTOR)
        field(APPLICATIONKEY_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.apiKey?.let { field(APIKEY_DESCRIPTOR, it) }
        input.applicationKey?.let { field(APPLICATIONKEY_DESCRIPTOR, it) }
    }
}
