/*
 * Writes a DatadogSourceProperties as a struct with one string field whose JSON name, object, is
 * the same one deserializeDatadogSourcePropertiesDocument reads.
 */
package aws.sdk.kotlin.services.appflow.transform

import aws.sdk.kotlin.services.appflow.model.DatadogSourceProperties
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeDatadogSourcePropertiesDocument(serializer: Serializer, input: DatadogSourceProperties) {
    val objectDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("object"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(objectDescriptor)
    }
    serializer.serializeStruct(objDescriptor) {
        // Backticks are needed because object is a Kotlin keyword; a null value leaves the field
        // out.
        input.`object`?.let { field(objectDescriptor, it) }
    }
}
