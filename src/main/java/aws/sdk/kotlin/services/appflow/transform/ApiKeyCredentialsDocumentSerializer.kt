/*
 * Writes ApiKeyCredentials as an object with string members "apiKey" and "apiSecretKey". Both are
 * registered in the object descriptor before serializeStruct uses them.
 */
package aws.sdk.kotlin.services.appflow.transform

import aws.sdk.kotlin.services.appflow.model.ApiKeyCredentials
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

public fun serializeApiKeyCredentialsDocument(serializer: Serializer, input: ApiKeyCredentials) {
    val APIKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("apiKey"))
    val APISECRETKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("apiSecretKey"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APIKEY_DESCRIPTOR)
        field(APISECRETKEY_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each member is written only when it is non-null: with both null the object is empty, and
        // with only apiSecretKey set, only that key appears.
        input.apiKey?.let { field(APIKEY_DESCRIPTOR, it) }
        input.apiSecretKey?.let { field(APISECRETKEY_DESCRIPTOR, it) }
    }
}
