/*
 * Exposes serializeServiceNowSourcePropertiesDocument as a singleton function object, usable
 * wherever a (Serializer, ServiceNowSourceProperties) -> Unit is expected.
 */
package aws.sdk.kotlin.services.appflow.transform

import aws.sdk.kotlin.services.appflow.model.ServiceNowSourceProperties
import aws.sdk.kotlin.services.appflow.serde.serializeServiceNowSourcePropertiesDocument
import aws.smithy.kotlin.runtime.serde.Serializer

internal object ServiceNowSourcePropertiesSerializer : (Serializer, ServiceNowSourceProperties) -> Unit {
    /**
     * Delegates directly and writes nothing beyond what that serde function writes.
     */
    override fun invoke(serializer: Serializer, properties: ServiceNowSourceProperties) =
        serializeServiceNowSourcePropertiesDocument(serializer, properties)
}
