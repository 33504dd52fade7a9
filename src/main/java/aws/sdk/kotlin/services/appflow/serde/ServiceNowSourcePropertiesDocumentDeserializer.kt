/*
 * Reads a JSON object into ServiceNowSourceProperties, keeping only its "object" string and
 * skipping any other key. It builds the result once the object's keys run out.
 */
package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.ServiceNowSourceProperties
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeServiceNowSourcePropertiesDocument(deserializer: Deserializer): ServiceNowSourceProperties {
    val builder = ServiceNowSourceProperties.Builder()
    val OBJECT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("object"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OBJECT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // object is a Kotlin keyword, so the builder property needs backticks. For
                // example, {"object":"incident","extra":true} sets it to "incident" and skips
                // extra.
                OBJECT_DESCRIPTOR.index -> builder.`object` = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
