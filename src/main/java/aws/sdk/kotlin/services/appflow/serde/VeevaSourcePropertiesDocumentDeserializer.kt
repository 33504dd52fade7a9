/*
 * Reads a JSON object into VeevaSourceProperties by mapping five known keys to builder fields
 * through their descriptor indexes. The field descriptors are registered in the object descriptor
 * so that findNextFieldIndex can return their indexes. The loop then assigns each matched value,
 * skips unknown keys and stops at the end of the object, and correctErrors and build run after
 * that.
 */
package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.VeevaSourceProperties
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeVeevaSourcePropertiesDocument(deserializer: Deserializer): VeevaSourceProperties {
    val builder = VeevaSourceProperties.Builder()
    val DOCUMENTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("documentType"))
    val INCLUDEALLVERSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("includeAllVersions"))
    val INCLUDERENDITIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("includeRenditions"))
    val INCLUDESOURCEFILES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("includeSourceFiles"))
    val OBJECT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("object"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DOCUMENTTYPE_DESCRIPTOR)
        field(INCLUDEALLVERSIONS_DESCRIPTOR)
        field(INCLUDERENDITIONS_DESCRIPTOR)
        field(INCLUDESOURCEFILES_DESCRIPTOR)
        field(OBJECT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // Keys may arrive in any order. A repeated key overwrites the earlier builder value,
            // and a key that never appears leaves its field unset.
            when (findNextFieldIndex()) {
                DOCUMENTTYPE_DESCRIPTOR.index -> builder.documentType = deserializeString()
                INCLUDEALLVERSIONS_DESCRIPTOR.index -> builder.includeAllVersions = deserializeBoolean()
                INCLUDERENDITIONS_DESCRIPTOR.index -> builder.includeRenditions = deserializeBoolean()
                INCLUDESOURCEFILES_DESCRIPTOR.index -> builder.includeSourceFiles = deserializeBoolean()
                OBJECT_DESCRIPTOR.index -> builder.`object` = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs after the loop, so it sees exactly the fields that were read.
    builder.correctErrors()
    return builder.build()
}
