/*
 * Reads a SalesforceDestinationProperties value from a JSON object through the smithy Deserializer
 * and fills a builder field by field. Each field descriptor is registered on one object
 * descriptor, and deserializeStruct reports which descriptor index the next JSON key matches. The
 * loop dispatches on that index until it gets null. Enum fields are parsed from their string
 * value, and the nested error config is read by its own deserializer. The builder is corrected and
 * built once the object ends.
 */
package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.SalesforceDataTransferApi
import aws.sdk.kotlin.services.appflow.model.SalesforceDestinationProperties
import aws.sdk.kotlin.services.appflow.model.WriteOperationType
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeSalesforceDestinationPropertiesDocument(deserializer: Deserializer): SalesforceDestinationProperties {
    val builder = SalesforceDestinationProperties.Builder()
    val dataTransferApiDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("dataTransferApi"))
    val errorHandlingConfigDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("errorHandlingConfig"))
    val idFieldNamesDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("idFieldNames"))
    val objectDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("object"))
    val writeOperationTypeDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("writeOperationType"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(dataTransferApiDescriptor)
        field(errorHandlingConfigDescriptor)
        field(idFieldNamesDescriptor)
        field(objectDescriptor)
        field(writeOperationTypeDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            // findNextFieldIndex returns null when the object has no more keys, which ends the
            // loop. Keys that match no descriptor fall to else, and their values are skipped, so
            // unknown fields do not stop the read.
            when (findNextFieldIndex()) {
                dataTransferApiDescriptor.index -> builder.dataTransferApi = SalesforceDataTransferApi.fromValue(deserializeString())
                errorHandlingConfigDescriptor.index -> builder.errorHandlingConfig = deserializeErrorHandlingConfigDocument(deserializer)
                // Each occurrence of idFieldNames builds a fresh list and assigns it, so a
                // repeated key replaces the earlier list instead of adding to it.
                idFieldNamesDescriptor.index -> builder.idFieldNames = deserializer.deserializeList(idFieldNamesDescriptor) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // A JSON null inside idFieldNames makes the whole read fail with
                        // DeserializationException, so no null entry is ever added.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'idFieldNames'.")
                        val el0 = deserializeString()
                        col0.add(el0)
                    }
                    col0
                }
                objectDescriptor.index -> builder.`object` = deserializeString()
                writeOperationTypeDescriptor.index -> builder.writeOperationType = WriteOperationType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
