/*
 * Reads one JSON object into S3DestinationProperties, reading both bucketName and bucketPrefix as
 * strings. The loop asks the struct iterator for each next known key's index, stores the value in
 * the builder, and skips other keys. It stops at the end of the object, and correctErrors then
 * build produce the result.
 */
package aws.sdk.kotlin.services.appflow.transform

import aws.sdk.kotlin.services.appflow.model.S3DestinationProperties
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeS3DestinationPropertiesDocument(deserializer: Deserializer): S3DestinationProperties {
    val builder = S3DestinationProperties.Builder()
    val BUCKETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("bucketName"))
    val BUCKETPREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("bucketPrefix"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BUCKETNAME_DESCRIPTOR)
        field(BUCKETPREFIX_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                BUCKETNAME_DESCRIPTOR.index -> builder.bucketName = deserializeString()
                // Keys match by name in any order, and a key given twice keeps its later string;
                // for example, two bucketPrefix members "a" then "b" leave "b".
                BUCKETPREFIX_DESCRIPTOR.index -> builder.bucketPrefix = deserializeString()
                // A null index means the object has ended. Unknown keys are skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Fills the required bucket name with "" when the response left it out.
    builder.correctErrors()
    return builder.build()
}
