/*
 * Reads an authentication config object whose only recognised member is the customAuthConfigs
 * array. Each element is handed to the CustomAuthConfig reader on the same deserializer, and the
 * finished list is assigned whole to the builder. correctErrors runs once the object ends, just
 * before build.
 */
package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.AuthenticationConfig
import aws.sdk.kotlin.services.appflow.model.CustomAuthConfig
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAuthenticationConfigDocument(deserializer: Deserializer): AuthenticationConfig {
    val builder = AuthenticationConfig.Builder()
    // SerialKind.List tells the runtime to expect a JSON array under this key.
    val CUSTOMAUTHCONFIGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("customAuthConfigs"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CUSTOMAUTHCONFIGS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // An empty array gives an empty list rather than null; a missing key leaves
                // customAuthConfigs unset in the builder, and a repeated key replaces the earlier
                // list.
                CUSTOMAUTHCONFIGS_DESCRIPTOR.index -> builder.customAuthConfigs = deserializer.deserializeList(CUSTOMAUTHCONFIGS_DESCRIPTOR) {
                    val col0 = mutableListOf<CustomAuthConfig>()
                    while (hasNextElement()) {
                        // A null element fails the response rather than being dropped.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'customAuthConfigs'.")
                        // Elements are read in order from the shared deserializer, so an array of
                        // two objects becomes a list of two in the same order.
                        val el0 = deserializeCustomAuthConfigDocument(deserializer)
                        col0.add(el0)
                    }
                    col0
                }
                // A null index means the object has ended. Unknown keys are skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
