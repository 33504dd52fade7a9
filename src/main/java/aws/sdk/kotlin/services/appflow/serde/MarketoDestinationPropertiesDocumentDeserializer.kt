/*
 * Reads a MarketoDestinationProperties from a JSON object, filling a builder key by key and
 * building it after the object closes. The nested errorHandlingConfig object is parsed by
 * deserializeErrorHandlingConfigDocument.
 */
package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.MarketoDestinationProperties
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeMarketoDestinationPropertiesDocument(deserializer: Deserializer): MarketoDestinationProperties {
    val builder = MarketoDestinationProperties.Builder()
    val errorHandlingConfigDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("errorHandlingConfig"))
    val objectDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("object"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(errorHandlingConfigDescriptor)
        field(objectDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            // Keys may arrive in any order. Keys not declared above have their values skipped, and
            // null ends the loop.
            when (findNextFieldIndex()) {
                objectDescriptor.index -> builder.`object` = deserializeString()
                // The same deserializer is passed on, so the nested object is read from the
                // current position. When that call returns, the loop carries on with the next key
                // of this object.
                errorHandlingConfigDescriptor.index -> builder.errorHandlingConfig = deserializeErrorHandlingConfigDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
