/*
 * Writes a SapoDataParallelismConfig as a JSON object with a single "maxParallelism" integer
 * member. It builds the field and object descriptors on each call, then emits the struct through
 * the given Serializer.
 */
package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.SapoDataParallelismConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeSapoDataParallelismConfigDocument(serializer: Serializer, input: SapoDataParallelismConfig) {
    val MAXPARALLELISM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxParallelism"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MAXPARALLELISM_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Unlike the optional members in the source-properties serializer, this value is written
        // without a null check.
        field(MAXPARALLELISM_DESCRIPTOR, input.maxParallelism)
    }
}
