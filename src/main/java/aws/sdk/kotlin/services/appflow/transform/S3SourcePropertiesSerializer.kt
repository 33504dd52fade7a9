/*
 * Exposes serializeS3SourcePropertiesDocument as a singleton function object, usable wherever a
 * (Serializer, S3SourceProperties) -> Unit is expected.
 */
package aws.sdk.kotlin.services.appflow.transform

import aws.sdk.kotlin.services.appflow.model.S3SourceProperties
import aws.sdk.kotlin.services.appflow.serde.serializeS3SourcePropertiesDocument
import aws.smithy.kotlin.runtime.serde.Serializer

internal object S3SourcePropertiesSerializer : (Serializer, S3SourceProperties) -> Unit {
    /**
     * Delegates directly and writes nothing beyond what that serde function writes.
     */
    override fun invoke(serializer: Serializer, properties: S3SourceProperties) =
        serializeS3SourcePropertiesDocument(serializer, properties)
}
