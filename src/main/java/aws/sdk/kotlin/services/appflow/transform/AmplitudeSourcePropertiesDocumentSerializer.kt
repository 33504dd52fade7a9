/*
 * Writes an AmplitudeSourceProperties as an object whose only possible member is "object", the
 * same key the deserializer matches.
 */
package aws.sdk.kotlin.services.appflow.transform

import aws.sdk.kotlin.services.appflow.model.AmplitudeSourceProperties
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

public fun serializeAmplitudeSourcePropertiesDocument(serializer: Serializer, input: AmplitudeSourceProperties) {
    val OBJECT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("object"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OBJECT_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null value writes no key at all, so an input with nothing set becomes an empty object
        // rather than one holding a null.
        input.`object`?.let { field(OBJECT_DESCRIPTOR, it) }
    }
}
