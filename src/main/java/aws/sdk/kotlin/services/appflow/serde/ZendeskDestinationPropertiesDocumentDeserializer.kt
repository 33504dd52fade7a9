/*
 * Builds a ZendeskDestinationProperties from a JSON object by reading four known keys into a
 * builder. Each key is matched by descriptor index. errorHandlingConfig goes to its own document
 * deserializer, and idFieldNames is read as a list of strings. object is read as a string, and
 * writeOperationType is read as a string and then passed through WriteOperationType.fromValue. Any
 * other key is skipped, and correctErrors runs on the builder before build.
 */
package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.WriteOperationType
import aws.sdk.kotlin.services.appflow.model.ZendeskDestinationProperties
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeZendeskDestinationPropertiesDocument(deserializer: Deserializer): ZendeskDestinationProperties {
    val builder = ZendeskDestinationProperties.Builder()
    val ERRORHANDLINGCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("errorHandlingConfig"))
    val IDFIELDNAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("idFieldNames"))
    val OBJECT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("object"))
    val WRITEOPERATIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("writeOperationType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ERRORHANDLINGCONFIG_DESCRIPTOR)
        field(IDFIELDNAMES_DESCRIPTOR)
        field(OBJECT_DESCRIPTOR)
        field(WRITEOPERATIONTYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                ERRORHANDLINGCONFIG_DESCRIPTOR.index -> builder.errorHandlingConfig = deserializeErrorHandlingConfigDocument(deserializer)
                // Collects the elements in their original order. If nextHasValue is false for an
                // element, as with the null in ["id", null], the whole read stops with a
                // DeserializationException and no null is stored.
                IDFIELDNAMES_DESCRIPTOR.index -> builder.idFieldNames = deserializer.deserializeList(IDFIELDNAMES_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while(hasNextElement()) {
                        val el0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'idFieldNames'.")
                        col0.add(el0)
                    }
                    col0
                }
                OBJECT_DESCRIPTOR.index -> builder.`object` = deserializeString()
                // The enum is read as its raw string first. How wire text maps to a
                // WriteOperationType therefore depends entirely on fromValue.
                WRITEOPERATIONTYPE_DESCRIPTOR.index -> builder.writeOperationType = deserializeString().let { WriteOperationType.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
