/*
 * Reads a DatadogSourceProperties from a Deserializer by looping over the object's fields: the one
 * named object is read as a string into the builder, and all others are skipped. The builder then
 * runs correctErrors and build.
 */
package aws.sdk.kotlin.services.appflow.transform

import aws.sdk.kotlin.services.appflow.model.DatadogSourceProperties
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeDatadogSourcePropertiesDocument(deserializer: Deserializer): DatadogSourceProperties {
    val builder = DatadogSourceProperties.Builder()
    val objectDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("object"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(objectDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // This index matches because objectDescriptor is the same instance registered in
                // objDescriptor above.
                objectDescriptor.index -> builder.`object` = deserializeString()
                // A null index ends the loop at the end of the object; undeclared keys fall to
                // skipValue, so extra fields in the input do not fail the read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
