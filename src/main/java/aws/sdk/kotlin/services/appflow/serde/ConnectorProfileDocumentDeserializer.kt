/*
 * Reads a connector profile object into a ConnectorProfile builder. Five members come straight
 * from JSON strings, two of them through the fromValue enum converters, and
 * connectorProfileProperties is handed to the properties reader in this package. The loop runs
 * until findNextFieldIndex reports the end of the object, so members can arrive in any order and
 * unknown ones are skipped. correctErrors runs once after the loop and before build.
 */
package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.ConnectionMode
import aws.sdk.kotlin.services.appflow.model.ConnectorProfile
import aws.sdk.kotlin.services.appflow.model.ConnectorType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeConnectorProfileDocument(deserializer: Deserializer): ConnectorProfile {
    val builder = ConnectorProfile.Builder()
    // connectionMode and connectorType are declared as Enum, but both are read as strings and
    // converted inside the loop.
    val CONNECTIONMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("connectionMode"))
    val CONNECTORLABEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("connectorLabel"))
    val CONNECTORPROFILEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("connectorProfileArn"))
    val CONNECTORPROFILENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("connectorProfileName"))
    val CONNECTORPROFILEPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("connectorProfileProperties"))
    val CONNECTORTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("connectorType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONNECTIONMODE_DESCRIPTOR)
        field(CONNECTORLABEL_DESCRIPTOR)
        field(CONNECTORPROFILEARN_DESCRIPTOR)
        field(CONNECTORPROFILENAME_DESCRIPTOR)
        field(CONNECTORPROFILEPROPERTIES_DESCRIPTOR)
        field(CONNECTORTYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CONNECTIONMODE_DESCRIPTOR.index -> builder.connectionMode = ConnectionMode.fromValue(deserializeString())
                CONNECTORLABEL_DESCRIPTOR.index -> builder.connectorLabel = deserializeString()
                // The ARN and the name are stored exactly as read; no format check happens here.
                CONNECTORPROFILEARN_DESCRIPTOR.index -> builder.connectorProfileArn = deserializeString()
                CONNECTORPROFILENAME_DESCRIPTOR.index -> builder.connectorProfileName = deserializeString()
                // The nested struct is read from the same deserializer at its current position.
                CONNECTORPROFILEPROPERTIES_DESCRIPTOR.index -> builder.connectorProfileProperties = deserializeConnectorProfilePropertiesDocument(deserializer)
                CONNECTORTYPE_DESCRIPTOR.index -> builder.connectorType = ConnectorType.fromValue(deserializeString())
                // A null index means the object has ended. Unknown keys are skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after the whole object has been consumed, so it acts on the final value of every
    // field.
    builder.correctErrors()
    return builder.build()
}
