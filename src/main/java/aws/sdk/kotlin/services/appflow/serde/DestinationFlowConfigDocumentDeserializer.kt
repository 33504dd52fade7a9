/*
 * Reads a DestinationFlowConfig from a JSON object. apiVersion, connectorProfileName and the
 * connectorType enum are assigned directly, and the nested destinationConnectorProperties object
 * is passed to deserializeDestinationConnectorPropertiesDocument on the same deserializer. Unknown
 * keys are skipped, and correctErrors runs on the builder before build.
 */
package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.ConnectorType
import aws.sdk.kotlin.services.appflow.model.DestinationFlowConfig
import aws.sdk.kotlin.services.appflow.transform.deserializeDestinationConnectorPropertiesDocument
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDestinationFlowConfigDocument(deserializer: Deserializer): DestinationFlowConfig {
    val builder = DestinationFlowConfig.Builder()
    // These descriptors use camel-case local names instead of the upper-case style of the other
    // readers; only their JsonSerialName values affect which keys match.
    val apiVersionDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("apiVersion"))
    val connectorProfileNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("connectorProfileName"))
    val connectorTypeDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("connectorType"))
    val destinationConnectorPropertiesDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("destinationConnectorProperties"))

    val objDescriptor = SdkObjectDescriptor.build {
        field(apiVersionDescriptor)
        field(connectorProfileNameDescriptor)
        field(connectorTypeDescriptor)
        field(destinationConnectorPropertiesDescriptor)
    }

    deserializer.deserializeStruct(objDescriptor) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                apiVersionDescriptor.index -> builder.apiVersion = deserializeString()
                connectorProfileNameDescriptor.index -> builder.connectorProfileName = deserializeString()
                // The enum is first read as a plain string, then converted by
                // ConnectorType.fromValue.
                connectorTypeDescriptor.index -> builder.connectorType = ConnectorType.fromValue(deserializeString())
                // The nested struct reuses the same deserializer and consumes the whole nested
                // object before the next key is read.
                destinationConnectorPropertiesDescriptor.index -> builder.destinationConnectorProperties = deserializeDestinationConnectorPropertiesDocument(deserializer)
                // When no key is left in the object, the loop ends. Any key not described above
                // falls to skipValue, which keeps parsing aligned on the next key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Called after the loop, once every key in the object has been consumed.
    builder.correctErrors()
    return builder.build()
}
