/*
 * Reads one JSON object into SnowflakeDestinationProperties. Four descriptors bind bucketPrefix,
 * intermediateBucketName and object as strings, and errorHandlingConfig as a nested struct handed
 * to deserializeErrorHandlingConfigDocument. The loop asks the struct iterator for each next known
 * key's index, fills the matching builder property, and skips the values of unknown keys. It stops
 * at the end of the object, and correctErrors then build produce the result.
 */
package aws.sdk.kotlin.services.appflow.transform

import aws.sdk.kotlin.services.appflow.model.SnowflakeDestinationProperties
import aws.sdk.kotlin.services.appflow.serde.deserializeErrorHandlingConfigDocument
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSnowflakeDestinationPropertiesDocument(deserializer: Deserializer): SnowflakeDestinationProperties {
    val builder = SnowflakeDestinationProperties.Builder()
    val BUCKETPREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("bucketPrefix"))
    val ERRORHANDLINGCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("errorHandlingConfig"))
    val INTERMEDIATEBUCKETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("intermediateBucketName"))
    val OBJECT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("object"))
    // The when branches below compare against these descriptors' indexes, so every descriptor used
    // there is registered in this block.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BUCKETPREFIX_DESCRIPTOR)
        field(ERRORHANDLINGCONFIG_DESCRIPTOR)
        field(INTERMEDIATEBUCKETNAME_DESCRIPTOR)
        field(OBJECT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                BUCKETPREFIX_DESCRIPTOR.index -> builder.bucketPrefix = deserializeString()
                // The nested struct is read from the same deserializer at its current position.
                ERRORHANDLINGCONFIG_DESCRIPTOR.index -> builder.errorHandlingConfig = deserializeErrorHandlingConfigDocument(deserializer)
                INTERMEDIATEBUCKETNAME_DESCRIPTOR.index -> builder.intermediateBucketName = deserializeString()
                // The property is written in backticks because object is a Kotlin keyword, but its
                // JSON key is plain "object".
                OBJECT_DESCRIPTOR.index -> builder.`object` = deserializeString()
                // A null index means the object has ended. Unknown keys are skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Fills the required intermediate bucket and object names with "" when the response left
    // them out.
    builder.correctErrors()
    return builder.build()
}
