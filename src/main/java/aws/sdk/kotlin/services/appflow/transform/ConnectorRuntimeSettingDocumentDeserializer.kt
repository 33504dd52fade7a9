/*
 * Reads one JSON object into a ConnectorRuntimeSetting by matching each member name against a set
 * of field descriptors and storing the decoded value on a builder. Members are looked up one at a
 * time until the object ends. Unrecognized members are skipped, so extra fields in the input do
 * not fail the read. The builder is corrected and built only after the whole object has been
 * consumed.
 */
package aws.sdk.kotlin.services.appflow.transform

import aws.sdk.kotlin.services.appflow.model.ConnectorRuntimeSetting
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeConnectorRuntimeSettingDocument(deserializer: Deserializer): ConnectorRuntimeSetting {
    val builder = ConnectorRuntimeSetting.Builder()
    val CONNECTORSUPPLIEDVALUEOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("connectorSuppliedValueOptions"))
    val DATATYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dataType"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val ISREQUIRED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("isRequired"))
    val KEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("key"))
    val LABEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("label"))
    val SCOPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("scope"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONNECTORSUPPLIEDVALUEOPTIONS_DESCRIPTOR)
        field(DATATYPE_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(ISREQUIRED_DESCRIPTOR)
        field(KEY_DESCRIPTOR)
        field(LABEL_DESCRIPTOR)
        field(SCOPE_DESCRIPTOR)
    }
    // Members may arrive in any order. Each branch assigns to the builder, so a repeated member
    // overwrites the earlier value.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The list is read element by element, and a JSON null element is consumed and
                // dropped rather than stored, so ["a", null, "b"] yields the two-item list [a, b].
                CONNECTORSUPPLIEDVALUEOPTIONS_DESCRIPTOR.index -> builder.connectorSuppliedValueOptions = deserializer.deserializeList(CONNECTORSUPPLIEDVALUEOPTIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<kotlin.String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeString()
                        } else {
                            deserializeNull()
                            null
                        }
                        if (el0 != null) { col0.add(el0) }
                    }
                    col0
                }
                DATATYPE_DESCRIPTOR.index -> builder.dataType = deserializeString()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                // The JSON name isRequired is stored on the builder property required.
                ISREQUIRED_DESCRIPTOR.index -> builder.required = deserializeBoolean()
                KEY_DESCRIPTOR.index -> builder.key = deserializeString()
                LABEL_DESCRIPTOR.index -> builder.label = deserializeString()
                SCOPE_DESCRIPTOR.index -> builder.scope = deserializeString()
                // findNextFieldIndex returns null once the object has no more members, which is
                // the only exit from this loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
