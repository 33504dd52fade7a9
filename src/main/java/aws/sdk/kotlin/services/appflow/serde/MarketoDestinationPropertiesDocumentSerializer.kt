/*
 * Writes a MarketoDestinationProperties as a JSON object with an object string and an optional
 * errorHandlingConfig struct, delegating the nested struct to
 * serializeErrorHandlingConfigDocument.
 */
package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.MarketoDestinationProperties
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializeMarketoDestinationPropertiesDocument(serializer: Serializer, input: MarketoDestinationProperties) {
    val errorHandlingConfigDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("errorHandlingConfig"))
    val objectDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("object"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(errorHandlingConfigDescriptor)
        field(objectDescriptor)
    }
    val struct = serializer.beginStruct(objDescriptor)
    // The property is wrapped in backticks because object is a Kotlin keyword. It is written with
    // no null check, while errorHandlingConfig below is left out entirely when null.
    struct.field(objectDescriptor, input.`object`)
    input.errorHandlingConfig?.let { struct.field(errorHandlingConfigDescriptor, it, ::serializeErrorHandlingConfigDocument) }
    struct.endStruct()
}
