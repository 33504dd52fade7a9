/*
 * Exposes serializeInforNexusSourcePropertiesDocument as a singleton function object, usable
 * wherever a (Serializer, InforNexusSourceProperties) -> Unit is expected.
 */
package aws.sdk.kotlin.services.appflow.transform

import aws.sdk.kotlin.services.appflow.model.InforNexusSourceProperties
import aws.sdk.kotlin.services.appflow.serde.serializeInforNexusSourcePropertiesDocument
import aws.smithy.kotlin.runtime.serde.Serializer

internal object InforNexusSourcePropertiesSerializer : (Serializer, InforNexusSourceProperties) -> Unit {
    /**
     * Delegates directly and writes nothing beyond what that serde function writes.
     */
    override fun invoke(serializer: Serializer, properties: InforNexusSourceProperties) =
        serializeInforNexusSourcePropertiesDocument(serializer, properties)
}
