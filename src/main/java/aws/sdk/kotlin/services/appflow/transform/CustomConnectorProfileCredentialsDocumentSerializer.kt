/*
 * Writes a CustomConnectorProfileCredentials value as one JSON object through the given
 * Serializer. Field descriptors pair each property with its JSON name and kind, and they are
 * registered in an object descriptor that serializeStruct uses. Inside the struct block, only
 * non-null properties are written, and nested credential structs are handed to their own
 * serializer functions.
 */
package aws.sdk.kotlin.services.appflow.transform

import aws.sdk.kotlin.services.appflow.model.CustomConnectorProfileCredentials
import aws.sdk.kotlin.services.appflow.serde.serializeOAuth2CredentialsDocument
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeCustomConnectorProfileCredentialsDocument(serializer: Serializer, input: CustomConnectorProfileCredentials) {
    val APIKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("apiKey"))

    val AUTHENTICATIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("authenticationType"))

    val BASIC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("basic"))

    val CUSTOM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("custom"))

    val OAUTH2_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("oauth2"))

    // The object descriptor must list every field descriptor that the block below writes with
    // field().
    val CUSTOMCONNECTORPROFILECREDENTIALS_SERIALIZER_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APIKEY_DESCRIPTOR)
        field(AUTHENTICATIONTYPE_DESCRIPTOR)
        field(BASIC_DESCRIPTOR)
        field(CUSTOM_DESCRIPTOR)
        field(OAUTH2_DESCRIPTOR)
    }

    serializer.serializeStruct(CUSTOMCONNECTORPROFILECREDENTIALS_SERIALIZER_DESCRIPTOR) {
        // A null property is skipped, so its key is left out of the object instead of being
        // written as JSON null; the enum is written as the string from its value property.
        input.authenticationType?.let { field(AUTHENTICATIONTYPE_DESCRIPTOR, it.value) }
        // The nested struct is written as this field's value by the referenced function, which
        // receives the same serializer.
        input.basic?.let { field(BASIC_DESCRIPTOR, it, ::serializeBasicAuthCredentialsDocument) }
        input.oauth2?.let { field(OAUTH2_DESCRIPTOR, it, ::serializeOAuth2CredentialsDocument) }
        input.apiKey?.let { field(APIKEY_DESCRIPTOR, it, ::serializeApiKeyCredentialsDocument) }
        input.custom?.let { field(CUSTOM_DESCRIPTOR, it, ::serializeCustomAuthCredentialsDocument) }
    }
}
