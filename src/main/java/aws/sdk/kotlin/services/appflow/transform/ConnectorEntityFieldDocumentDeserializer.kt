/*
 * Reads one JSON object from a Deserializer into a ConnectorEntityField. Three descriptors map the
 * keys identifier, label and sourceProperties onto builder properties. The loop asks the struct
 * iterator for the index of the next known key, fills the matching builder property, and stops at
 * the end of the object. The nested sourceProperties object goes to its own reader function, and
 * the result comes from correctErrors followed by build.
 */
package aws.sdk.kotlin.services.appflow.transform

import aws.sdk.kotlin.services.appflow.model.ConnectorEntityField
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeConnectorEntityFieldDocument(deserializer: Deserializer): ConnectorEntityField {
    val builder = ConnectorEntityField.Builder()
    val IDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("identifier"))
    val LABEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("label"))
    val SOURCEPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("sourceProperties"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IDENTIFIER_DESCRIPTOR)
        field(LABEL_DESCRIPTOR)
        field(SOURCEPROPERTIES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys may arrive in any order, and a key seen twice keeps its last value because each
            // branch simply assigns.
            when (findNextFieldIndex()) {
                IDENTIFIER_DESCRIPTOR.index -> builder.identifier = deserializeString()
                LABEL_DESCRIPTOR.index -> builder.label = deserializeString()
                // The nested struct is read from the same deserializer at its current position.
                SOURCEPROPERTIES_DESCRIPTOR.index -> builder.sourceProperties = deserializeSourceFieldPropertiesDocument(deserializer)
                // A null index means the object has ended. Unknown keys are skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
