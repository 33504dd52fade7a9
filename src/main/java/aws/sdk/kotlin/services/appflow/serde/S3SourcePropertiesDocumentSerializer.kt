/*
 * Writes an S3SourceProperties value as a JSON object through the serde Serializer. Each field
 * descriptor ties a property to its JSON key and kind, and the object descriptor groups them for
 * serializeStruct, which emits the fields.
 */
package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.S3SourceProperties
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeS3SourcePropertiesDocument(serializer: Serializer, input: S3SourceProperties) {
    val BUCKETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("bucketName"))
    val BUCKETPREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("bucketPrefix"))
    val S3INPUTFORMATCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("s3InputFormatConfig"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BUCKETNAME_DESCRIPTOR)
        field(BUCKETPREFIX_DESCRIPTOR)
        field(S3INPUTFORMATCONFIG_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // bucketName is written unconditionally. The two optional properties below are emitted
        // only when non-null, so a null value is left out of the object rather than written as
        // JSON null.
        field(BUCKETNAME_DESCRIPTOR, input.bucketName)
        input.bucketPrefix?.let { field(BUCKETPREFIX_DESCRIPTOR, it) }
        // The nested config is handed to serializeS3InputFormatConfigDocument, which writes it
        // under the s3InputFormatConfig key.
        input.s3InputFormatConfig?.let { field(S3INPUTFORMATCONFIG_DESCRIPTOR, it, ::serializeS3InputFormatConfigDocument) }
    }
}
