package aws.sdk.kotlin.services.appflow.transform

import aws.sdk.kotlin.services.appflow.model.MetadataCatalogConfig
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * MetadataCatalogConfig declares no members, so it is always written as an empty object.
 */
internal fun serializeMetadataCatalogConfigDocument(serializer: Serializer, input: MetadataCatalogConfig) {
    // The input is never read, since there are no members to write.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
    }
}
