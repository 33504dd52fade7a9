/*
 * Writes SnowflakeDestinationProperties as an object with four keys: the object name, an
 * intermediate bucket name, an optional bucket prefix, and an optional errorHandlingConfig struct
 * whose contents come from serializeErrorHandlingConfigDocument.
 */
package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.SnowflakeDestinationProperties
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeSnowflakeDestinationPropertiesDocument(serializer: Serializer, input: SnowflakeDestinationProperties) {
    val BUCKETPREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("bucketPrefix"))
    val ERRORHANDLINGCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("errorHandlingConfig"))
    val INTERMEDIATEBUCKETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("intermediateBucketName"))
    val OBJECT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("object"))
    // The descriptor lists the fields alphabetically, but writing starts with object and
    // intermediateBucketName.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BUCKETPREFIX_DESCRIPTOR)
        field(ERRORHANDLINGCONFIG_DESCRIPTOR)
        field(INTERMEDIATEBUCKETNAME_DESCRIPTOR)
        field(OBJECT_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // object and intermediateBucketName are required and always written; the other members
        // are left out when null.
        field(OBJECT_DESCRIPTOR, input.`object`)
        field(INTERMEDIATEBUCKETNAME_DESCRIPTOR, input.intermediateBucketName)
        // Example: object "t", intermediateBucketName "b" and only bucketPrefix "p" set give three
        // keys, in the order object, intermediateBucketName, bucketPrefix.
        input.bucketPrefix?.let { field(BUCKETPREFIX_DESCRIPTOR, it) }
        // The function reference makes serializeErrorHandlingConfigDocument write its keys inside
        // this member's value.
        input.errorHandlingConfig?.let { field(ERRORHANDLINGCONFIG_DESCRIPTOR, it, ::serializeErrorHandlingConfigDocument) }
    }
}
