/*
 * Reads one JSON object into a LookoutMetricsDestinationProperties, whose descriptor registers no
 * keys. The loop consumes the whole object, so the reader's position moves past it for the caller.
 * correctErrors and build then return a value with nothing taken from the payload.
 */
package aws.sdk.kotlin.services.appflow.transform

import aws.sdk.kotlin.services.appflow.model.LookoutMetricsDestinationProperties
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeLookoutMetricsDestinationPropertiesDocument(deserializer: Deserializer): LookoutMetricsDestinationProperties {
    val builder = LookoutMetricsDestinationProperties.Builder()
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    }
    // No members are declared, so every incoming member is skipped.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
