/*
 * Reads one JSON object into a SapoDataDestinationProperties by scanning its keys one at a time.
 * findNextFieldIndex maps each key to a descriptor index, the matching branch sets that property
 * on the builder, and any other key's value is skipped. errorHandlingConfig and
 * successResponseHandlingConfig are read by their own document deserializers. The loop ends when
 * no keys remain, then correctErrors runs on the builder before build.
 */
package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.SapoDataDestinationProperties
import aws.sdk.kotlin.services.appflow.model.WriteOperationType
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSapoDataDestinationPropertiesDocument(deserializer: Deserializer): SapoDataDestinationProperties {
    // Keys missing from the input leave their builder property unset, and a key that appears twice
    // is overwritten by its last value.
    val builder = SapoDataDestinationProperties.Builder()
    val ERRORHANDLINGCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("errorHandlingConfig"))
    val IDFIELDNAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("idFieldNames"))
    val OBJECTPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("objectPath"))
    val SUCCESSRESPONSEHANDLINGCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("successResponseHandlingConfig"))
    val WRITEOPERATIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("writeOperationType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ERRORHANDLINGCONFIG_DESCRIPTOR)
        field(IDFIELDNAMES_DESCRIPTOR)
        field(OBJECTPATH_DESCRIPTOR)
        field(SUCCESSRESPONSEHANDLINGCONFIG_DESCRIPTOR)
        field(WRITEOPERATIONTYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Returns null once the object has no more keys, which ends the loop. An index that
            // matches none of the five descriptors falls through to skipValue.
            when (findNextFieldIndex()) {
                ERRORHANDLINGCONFIG_DESCRIPTOR.index -> builder.errorHandlingConfig = deserializeErrorHandlingConfigDocument(deserializer)
                IDFIELDNAMES_DESCRIPTOR.index -> builder.idFieldNames =
                    deserializer.deserializeList(IDFIELDNAMES_DESCRIPTOR) {
                        // A fresh list is built for each idFieldNames key. An empty JSON array
                        // therefore gives an empty list, not an unset property.
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            // A null element is not dropped. For example, ["id", null] throws at
                            // the second element, so the whole read fails.
                            val el0 = if (nextHasValue()) { deserializeString() } else { throw DeserializationException("Invalid server response, missing required field from 'idFieldNames'.") }
                            col0.add(el0)
                        }
                        col0
                    }
                OBJECTPATH_DESCRIPTOR.index -> builder.objectPath = deserializeString()
                SUCCESSRESPONSEHANDLINGCONFIG_DESCRIPTOR.index -> builder.successResponseHandlingConfig = deserializeSuccessResponseHandlingConfigDocument(deserializer)
                // The raw string is converted by WriteOperationType.fromValue rather than kept as
                // plain text.
                WRITEOPERATIONTYPE_DESCRIPTOR.index -> builder.writeOperationType = WriteOperationType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after the loop, so it sees every property the input set before build
    // creates the result.
    builder.correctErrors()
    return builder.build()
}
