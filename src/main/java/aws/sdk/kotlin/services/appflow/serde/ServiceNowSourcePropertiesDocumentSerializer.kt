/*
 * Writes ServiceNowSourceProperties as a JSON object with one "object" string member, the same key
 * that deserializeServiceNowSourcePropertiesDocument reads back.
 */
package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.ServiceNowSourceProperties
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeServiceNowSourcePropertiesDocument(serializer: Serializer, input: ServiceNowSourceProperties) {
    val OBJECT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("object"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OBJECT_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The property goes to field with no null check, and its name needs backticks because
        // object is a Kotlin keyword.
        field(OBJECT_DESCRIPTOR, input.`object`)
    }
}
