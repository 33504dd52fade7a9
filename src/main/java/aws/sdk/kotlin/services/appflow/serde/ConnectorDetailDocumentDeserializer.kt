/*
 * Reads a connector detail object with two members, a label string and a connector type enum, into
 * a ConnectorDetail builder. Keys can arrive in any order; each match assigns one property, and a
 * repeated key overwrites the earlier value.
 */
package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.ConnectorDetail
import aws.sdk.kotlin.services.appflow.model.ConnectorType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeConnectorDetailDocument(deserializer: Deserializer): ConnectorDetail {
    val builder = ConnectorDetail.Builder()
    val CONNECTORLABEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("connectorLabel"))
    val CONNECTORTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("connectorType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONNECTORLABEL_DESCRIPTOR)
        field(CONNECTORTYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CONNECTORLABEL_DESCRIPTOR.index -> builder.connectorLabel = deserializeString()
                // connectorType arrives as a JSON string and is mapped by ConnectorType.fromValue.
                CONNECTORTYPE_DESCRIPTOR.index -> builder.connectorType = ConnectorType.fromValue(deserializeString())
                // A null index means the object has ended. Unknown keys are skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called after the loop so it sees whichever of the two fields were present.
    builder.correctErrors()
    return builder.build()
}
