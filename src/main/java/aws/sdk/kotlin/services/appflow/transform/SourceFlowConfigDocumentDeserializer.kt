/*
 * Reads a JSON object into a SourceFlowConfig: five field descriptors are registered on an object
 * descriptor, keys are walked in document order and routed by index into a builder, and nested
 * struct fields are handed to their own document deserializers on the same deserializer before
 * correctErrors and build run.
 */
package aws.sdk.kotlin.services.appflow.transform

import aws.sdk.kotlin.services.appflow.model.ConnectorType
import aws.sdk.kotlin.services.appflow.model.SourceFlowConfig
import aws.sdk.kotlin.services.appflow.serde.deserializeIncrementalPullConfigDocument
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSourceFlowConfigDocument(deserializer: Deserializer): SourceFlowConfig {
    val builder = SourceFlowConfig.Builder()
    val apiVersionDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("apiVersion"))
    val connectorProfileNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("connectorProfileName"))
    val connectorTypeDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("connectorType"))
    val incrementalPullConfigDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("incrementalPullConfig"))
    val sourceConnectorPropertiesDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("sourceConnectorProperties"))

    // Registering each descriptor gives it the index matched in the when below.
    val objDescriptor = SdkObjectDescriptor.build {
        field(apiVersionDescriptor)
        field(connectorProfileNameDescriptor)
        field(connectorTypeDescriptor)
        field(incrementalPullConfigDescriptor)
        field(sourceConnectorPropertiesDescriptor)
    }

    deserializer.deserializeStruct(objDescriptor) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                apiVersionDescriptor.index -> builder.apiVersion = deserializeString()
                connectorProfileNameDescriptor.index -> builder.connectorProfileName = deserializeString()
                // The enum arrives as a string and is mapped through ConnectorType.fromValue.
                connectorTypeDescriptor.index -> builder.connectorType = ConnectorType.fromValue(deserializeString())
                // Passing the same deserializer lets the nested reader consume the whole nested
                // object before this loop asks for the next key.
                incrementalPullConfigDescriptor.index -> builder.incrementalPullConfig = deserializeIncrementalPullConfigDocument(deserializer)
                sourceConnectorPropertiesDescriptor.index -> builder.sourceConnectorProperties = deserializeSourceConnectorPropertiesDocument(deserializer)
                // Null ends the loop once no keys remain; unknown keys fall through to skipValue
                // so they do not stop the read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Runs only after every key has been read, so it sees the builder's final state.
    builder.correctErrors()
    return builder.build()
}
