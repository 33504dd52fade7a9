/*
 * Exposes serializeSalesforceSourcePropertiesDocument as a singleton function object, usable
 * wherever a (Serializer, SalesforceSourceProperties) -> Unit is expected.
 */
package aws.sdk.kotlin.services.appflow.transform

import aws.sdk.kotlin.services.appflow.model.SalesforceSourceProperties
import aws.sdk.kotlin.services.appflow.serde.serializeSalesforceSourcePropertiesDocument
import aws.smithy.kotlin.runtime.serde.Serializer

internal object SalesforceSourcePropertiesSerializer : (Serializer, SalesforceSourceProperties) -> Unit {
    /**
     * Delegates directly and writes nothing beyond what that serde function writes.
     */
    override fun invoke(serializer: Serializer, properties: SalesforceSourceProperties) =
        serializeSalesforceSourcePropertiesDocument(serializer, properties)
}
