/*
 * Reads an AmplitudeSourceProperties from a structured document by filling a builder one field at
 * a time. The builder is built only once the object has been fully read, and the descriptors are
 * created anew on each call.
 */
package aws.sdk.kotlin.services.appflow.transform

import aws.sdk.kotlin.services.appflow.model.AmplitudeSourceProperties
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeAmplitudeSourcePropertiesDocument(deserializer: Deserializer): AmplitudeSourceProperties {
    val builder = AmplitudeSourceProperties.Builder()
    val OBJECT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("object"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OBJECT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Each pass reads one key: "object" sets the builder, null ends the object, and any
            // other key has its value skipped, so unknown fields do not stop the read.
            when(findNextFieldIndex()) {
                OBJECT_DESCRIPTOR.index -> builder.`object` = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after the loop so that it sees every field that was read.
    builder.correctErrors()
    return builder.build()
}
