/*
 * Exposes serializeMarketoSourcePropertiesDocument as a singleton function object, usable wherever
 * a (Serializer, MarketoSourceProperties) -> Unit is expected.
 */
package aws.sdk.kotlin.services.appflow.transform

import aws.sdk.kotlin.services.appflow.model.MarketoSourceProperties
import aws.sdk.kotlin.services.appflow.serde.serializeMarketoSourcePropertiesDocument
import aws.smithy.kotlin.runtime.serde.Serializer

internal object MarketoSourcePropertiesSerializer : (Serializer, MarketoSourceProperties) -> Unit {
    /**
     * Delegates directly and writes nothing beyond what that serde function writes.
     */
    override fun invoke(serializer: Serializer, properties: MarketoSourceProperties) =
        serializeMarketoSourcePropertiesDocument(serializer, properties)
}
