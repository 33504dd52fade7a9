/*
 * Writes SlackSourceProperties as a JSON object with the single key object, mirroring
 * deserializeSlackSourcePropertiesDocument.
 */
package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.SlackSourceProperties
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeSlackSourcePropertiesDocument(serializer: Serializer, input: SlackSourceProperties) {
    val OBJECT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("object"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(OBJECT_DESCRIPTOR)
    }
    serializer.serializeStruct(objDescriptor) {
        // The backticks escape the Kotlin keyword object. The value goes to field without a null
        // check, unlike the optional credentials fields.
        field(OBJECT_DESCRIPTOR, input.`object`)
    }
}
