/*
 * Reads a DatadogSourceProperties structure, copying the string under the key object into the
 * builder and discarding every other key before building the model.
 */
package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.DatadogSourceProperties
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDatadogSourcePropertiesDocument(deserializer: Deserializer): DatadogSourceProperties {
    val builder = DatadogSourceProperties.Builder()
    val OBJECT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("object"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OBJECT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The member is written with backticks because object is a Kotlin keyword; for
                // {"object":"a","x":1} it becomes "a" and x is skipped.
                OBJECT_DESCRIPTOR.index -> builder.`object` = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // If the key never appears, object stays unset in the builder.
    builder.correctErrors()
    return builder.build()
}
