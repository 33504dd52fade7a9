/*
 * Writes a VeevaSourceProperties as a JSON object, using the same five key names that the matching
 * deserializer reads. The descriptors are built on each call and registered in the object
 * descriptor, and serializeStruct then writes the fields listed in its block.
 */
package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.VeevaSourceProperties
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeVeevaSourcePropertiesDocument(serializer: Serializer, input: VeevaSourceProperties) {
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
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Keys are written in the order of these calls, not in descriptor order.
        field(OBJECT_DESCRIPTOR, input.`object`)
        // documentType is the only property checked for null here, and when it is absent its key
        // is left out entirely.
        input.documentType?.let{field(DOCUMENTTYPE_DESCRIPTOR, it)}
        // The three flags are written on every call with no null check.
        field(INCLUDESOURCEFILES_DESCRIPTOR, input.includeSourceFiles)
        field(INCLUDERENDITIONS_DESCRIPTOR, input.includeRenditions)
        field(INCLUDEALLVERSIONS_DESCRIPTOR, input.includeAllVersions)
    }
}
