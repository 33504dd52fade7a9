/*
 * Writes an UpsolverDestinationProperties value as a JSON object through the given Serializer,
 * under the keys bucketName and bucketPrefix. The two field descriptors tie each property to its
 * JSON key, and OBJ_DESCRIPTOR groups them for serializeStruct.
 */
package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.UpsolverDestinationProperties
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUpsolverDestinationPropertiesDocument(serializer: Serializer, input: UpsolverDestinationProperties) {
    val BUCKETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("bucketName"))
    val BUCKETPREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("bucketPrefix"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BUCKETNAME_DESCRIPTOR)
        field(BUCKETPREFIX_DESCRIPTOR)
    }
    // Keys are written in call order, so a value with bucketName "b" and no prefix gives
    // {"bucketName":"b"}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // bucketName is required and always written; a null bucketPrefix is left out.
        field(BUCKETNAME_DESCRIPTOR, input.bucketName)
        input.bucketPrefix?.let { field(BUCKETPREFIX_DESCRIPTOR, it) }
    }
}
