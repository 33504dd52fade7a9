/*
 * Reads a RedshiftDestinationProperties value from a structured document by pulling fields one at
 * a time and copying each recognised one into a builder. The field loop matches the index the
 * deserializer reports against the indices of the four descriptors registered in OBJ_DESCRIPTOR. A
 * nested errorHandlingConfig struct is handed to its own document deserializer, which reads from
 * the same deserializer.
 */
package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.RedshiftDestinationProperties
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeRedshiftDestinationPropertiesDocument(deserializer: Deserializer): RedshiftDestinationProperties {
    val builder = RedshiftDestinationProperties.Builder()
    val BUCKETPREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("bucketPrefix"))
    val ERRORHANDLINGCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("errorHandlingConfig"))
    val INTERMEDIATEBUCKETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("intermediateBucketName"))
    val OBJECT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("object"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BUCKETPREFIX_DESCRIPTOR)
        field(ERRORHANDLINGCONFIG_DESCRIPTOR)
        field(INTERMEDIATEBUCKETNAME_DESCRIPTOR)
        field(OBJECT_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index means the struct has no more fields and ends the loop. Any field that
            // is not one of the four is skipped so that reading can continue past it.
            when (findNextFieldIndex()) {
                BUCKETPREFIX_DESCRIPTOR.index -> builder.bucketPrefix = deserializeString()
                ERRORHANDLINGCONFIG_DESCRIPTOR.index -> builder.errorHandlingConfig = deserializeErrorHandlingConfigDocument(deserializer)
                INTERMEDIATEBUCKETNAME_DESCRIPTOR.index -> builder.intermediateBucketName = deserializeString()
                OBJECT_DESCRIPTOR.index -> builder.`object` = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // This runs after every field has been read, so it sees the builder's final state before build
    // is called.
    builder.correctErrors()
    return builder.build()
}
