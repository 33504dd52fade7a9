/*
 * Reads an AuthParameter from a structured document. Six field descriptors name the expected keys,
 * and a loop inside deserializeStruct matches each key it finds to a descriptor and stores the
 * decoded value on a builder. The builder is built only after the object ends. The
 * connectorSuppliedValues list is decoded in a nested pass over its elements, which uses the
 * list's own descriptor.
 */
package aws.sdk.kotlin.services.appflow.transform

import aws.sdk.kotlin.services.appflow.model.AuthParameter
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeAuthParameterDocument(deserializer: Deserializer): AuthParameter {
    val builder = AuthParameter.Builder()
    val CONNECTORSUPPLIEDVALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("connectorSuppliedValues"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val ISREQUIRED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("isRequired"))
    val ISSENSITIVEFIELD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("isSensitiveField"))
    val KEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("key"))
    val LABEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("label"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONNECTORSUPPLIEDVALUES_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(ISREQUIRED_DESCRIPTOR)
        field(ISSENSITIVEFIELD_DESCRIPTOR)
        field(KEY_DESCRIPTOR)
        field(LABEL_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                // A fresh list is built each time this key is seen, so if connectorSuppliedValues
                // appears twice, the later list replaces the earlier one instead of being merged
                // with it.
                CONNECTORSUPPLIEDVALUES_DESCRIPTOR.index -> builder.connectorSuppliedValues = run {
                    val col0 = mutableListOf<String>()
                    deserializer.deserializeList(CONNECTORSUPPLIEDVALUES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // Null elements are read with deserializeNull and then dropped, so
                            // ["a", null, "b"] becomes the two-item list [a, b]. The null still
                            // has to be consumed for the reader to move past it.
                            if (nextHasValue()) {
                                val el0 = deserializeString()
                                col0.add(el0)
                            } else {
                                deserializeNull()
                            }
                        }
                    }
                    col0
                }
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                // A key that never appears leaves its builder field as it was.
                ISREQUIRED_DESCRIPTOR.index -> builder.isRequired = deserializeBoolean()
                ISSENSITIVEFIELD_DESCRIPTOR.index -> builder.isSensitiveField = deserializeBoolean()
                KEY_DESCRIPTOR.index -> builder.key = deserializeString()
                LABEL_DESCRIPTOR.index -> builder.label = deserializeString()
                // The null index is the only way out of the while(true) loop once no fields
                // remain.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
