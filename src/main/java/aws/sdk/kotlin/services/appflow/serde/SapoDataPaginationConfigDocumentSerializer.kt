/*
 * Writes a SapoDataPaginationConfig as an object with the single integer key maxPageSize. This
 * matches the descriptor its deserializer reads, so the value comes back under the same name.
 */
package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.SapoDataPaginationConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeSapoDataPaginationConfigDocument(serializer: Serializer, input: SapoDataPaginationConfig) {
    val MAXPAGESIZE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxPageSize"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MAXPAGESIZE_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // maxPageSize is passed without a null check and is the only field written.
        field(MAXPAGESIZE_DESCRIPTOR, input.maxPageSize)
    }
}
