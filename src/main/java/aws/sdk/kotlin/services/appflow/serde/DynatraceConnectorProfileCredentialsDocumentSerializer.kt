/*
 * Writes DynatraceConnectorProfileCredentials as a JSON object with the single optional key
 * apiToken.
 */
package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.DynatraceConnectorProfileCredentials
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Declared without internal, so it is public. A null apiToken leaves the object empty instead of
 * writing the key with a null value.
 */
fun serializeDynatraceConnectorProfileCredentialsDocument(serializer: Serializer, input: DynatraceConnectorProfileCredentials) {
    val APITOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("apiToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APITOKEN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.apiToken?.let { field(APITOKEN_DESCRIPTOR, it) }
    }
}
