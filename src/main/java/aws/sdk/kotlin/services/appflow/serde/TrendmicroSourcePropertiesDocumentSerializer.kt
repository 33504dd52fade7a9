/*
 * Serializes TrendmicroSourceProperties as an object containing just one string, keyed "object".
 */
package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.TrendmicroSourceProperties
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeTrendmicroSourcePropertiesDocument(serializer: Serializer, input: TrendmicroSourceProperties) {
    // Both descriptors are made fresh per call. The member is written with no condition, so the
    // output always carries the key.
    val OBJECT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("object"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OBJECT_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // object is required, so it is written with no null check.
        field(OBJECT_DESCRIPTOR, input.`object`)
    }
}
