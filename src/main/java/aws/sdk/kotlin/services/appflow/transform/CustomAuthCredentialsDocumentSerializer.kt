/*
 * Writes CustomAuthCredentials as a JSON object through the given Serializer. credentialsMap
 * becomes a nested JSON object built entry by entry, and customAuthenticationType becomes a
 * string; each is written only when it is non-null.
 */
package aws.sdk.kotlin.services.appflow.transform

import aws.sdk.kotlin.services.appflow.model.CustomAuthCredentials
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeCustomAuthCredentialsDocument(serializer: Serializer, input: CustomAuthCredentials) {
    val CREDENTIALSMAP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("credentialsMap"))
    val CUSTOMAUTHENTICATIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("customAuthenticationType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREDENTIALSMAP_DESCRIPTOR)
        field(CUSTOMAUTHENTICATIONTYPE_DESCRIPTOR)
    }
    // Both properties are optional, so a value with neither set gives an empty object.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null map leaves the key out. An empty map is written as an empty object.
        input.credentialsMap?.let {
            mapField(CREDENTIALSMAP_DESCRIPTOR) {
                // Each pair becomes one JSON member in the map's iteration order; for example,
                // mapOf("k" to "v") yields "credentialsMap":{"k":"v"}.
                for ((key, value) in it) {
                    entry(key, value)
                }
            }
        }
        input.customAuthenticationType?.let { field(CUSTOMAUTHENTICATIONTYPE_DESCRIPTOR, it) }
    }
}
