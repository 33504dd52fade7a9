/*
 * Writes an IncrementalPullConfig as a JSON object whose only possible key is
 * "datetimeTypeFieldName", mirroring deserializeIncrementalPullConfigDocument.
 */
package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.IncrementalPullConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeIncrementalPullConfigDocument(serializer: Serializer, input: IncrementalPullConfig) {
    val DATETIMETYPEFIELDNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("datetimeTypeFieldName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATETIMETYPEFIELDNAME_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When datetimeTypeFieldName is null no key is written, so the struct comes out as an
        // empty object, {}.
        input.datetimeTypeFieldName?.let{field(DATETIMETYPEFIELDNAME_DESCRIPTOR, it)}
    }
}
