package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.LookoutMetricsDestinationProperties
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * LookoutMetricsDestinationProperties declares no members, so it is always written as an empty object.
 */
internal fun serializeLookoutMetricsDestinationPropertiesDocument(serializer: Serializer, input: LookoutMetricsDestinationProperties) {
    // The descriptor registers no fields.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    }
    // input is never read. Any instance gives the same {} output.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
    }
}
