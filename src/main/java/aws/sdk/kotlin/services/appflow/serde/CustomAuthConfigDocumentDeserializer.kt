/*
 * Reads a CustomAuthConfig from a JSON object by pulling field keys one at a time off the shared
 * deserializer and assigning each match to a builder, then building the result. The authParameters
 * array is read element by element. Each element is handed to deserializeAuthParameterDocument on
 * the same deserializer, so that call must consume exactly one nested object before the loop asks
 * for the next element.
 */
package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.AuthParameter
import aws.sdk.kotlin.services.appflow.model.CustomAuthConfig
import aws.sdk.kotlin.services.appflow.transform.deserializeAuthParameterDocument
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeCustomAuthConfigDocument(deserializer: Deserializer): CustomAuthConfig {
    val builder = CustomAuthConfig.Builder()
    // The descriptors are rebuilt on each call. Their serial names are the JSON keys that
    // findNextFieldIndex matches, and registering them in OBJ_DESCRIPTOR gives the indexes that
    // the when branches compare against.
    val AUTHPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("authParameters"))
    val CUSTOMAUTHENTICATIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("customAuthenticationType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUTHPARAMETERS_DESCRIPTOR)
        field(CUSTOMAUTHENTICATIONTYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // If the key appears twice, the later list replaces the earlier one in the builder
                // rather than being merged with it.
                AUTHPARAMETERS_DESCRIPTOR.index -> builder.authParameters = deserializer.deserializeList(AUTHPARAMETERS_DESCRIPTOR) {
                    val col0 = mutableListOf<AuthParameter>()
                    while (hasNextElement()) {
                        // A null element fails the response rather than being dropped.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'authParameters'.")
                        val el0 = deserializeAuthParameterDocument(deserializer)
                        col0.add(el0)
                    }
                    col0
                }
                CUSTOMAUTHENTICATIONTYPE_DESCRIPTOR.index -> builder.customAuthenticationType = deserializeString()
                // A null index means the object has ended. Unknown keys are skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after the whole object has been read, so it sees every field
    // assigned above before build.
    builder.correctErrors()
    return builder.build()
}
