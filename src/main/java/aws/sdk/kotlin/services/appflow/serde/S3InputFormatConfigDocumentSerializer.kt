/*
 * Writes S3InputFormatConfig as an object whose single optional key, s3InputFileType, holds the
 * enum's value string.
 */
package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.S3InputFormatConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeS3InputFormatConfigDocument(serializer: Serializer, input: S3InputFormatConfig) {
    // The descriptor declares the Enum kind, but what reaches the serializer is the string from
    // the enum's value property.
    val S3INPUTFILETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("s3InputFileType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(S3INPUTFILETYPE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The enum is sent as its value string; when null the object is written empty.
        input.s3InputFileType?.let { field(S3INPUTFILETYPE_DESCRIPTOR, it.value) }
    }
}
