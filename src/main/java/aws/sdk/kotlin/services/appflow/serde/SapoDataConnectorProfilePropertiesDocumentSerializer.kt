/*
 * Writes a SapoDataConnectorProfileProperties value as one JSON object through a smithy
 * Serializer. Each field descriptor pairs a property with its JSON key and value kind, the object
 * descriptor gathers them, and serializeStruct then writes the properties in the order the block
 * below calls field. The nested oAuthProperties object is handed to
 * serializeOAuthPropertiesDocument.
 */
package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.SapoDataConnectorProfileProperties
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeSapoDataConnectorProfilePropertiesDocument(serializer: Serializer, input: SapoDataConnectorProfileProperties) {
    val APPLICATIONHOSTURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("applicationHostUrl"))
    val APPLICATIONSERVICEPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("applicationServicePath"))
    val CLIENTNUMBER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientNumber"))
    val DISABLESSO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("disableSSO"))
    val LOGONLANGUAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logonLanguage"))
    val OAUTHPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("oAuthProperties"))
    val PORTNUMBER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("portNumber"))
    val PRIVATELINKSERVICENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("privateLinkServiceName"))
    // The descriptor lists the fields alphabetically, but output key order follows the write block
    // below, where portNumber comes before clientNumber and disableSSO is last.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPLICATIONHOSTURL_DESCRIPTOR)
        field(APPLICATIONSERVICEPATH_DESCRIPTOR)
        field(CLIENTNUMBER_DESCRIPTOR)
        field(DISABLESSO_DESCRIPTOR)
        field(LOGONLANGUAGE_DESCRIPTOR)
        field(OAUTHPROPERTIES_DESCRIPTOR)
        field(PORTNUMBER_DESCRIPTOR)
        field(PRIVATELINKSERVICENAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // These four properties are passed without a null check, unlike logonLanguage,
        // privateLinkServiceName and oAuthProperties below.
        field(APPLICATIONHOSTURL_DESCRIPTOR, input.applicationHostUrl)
        field(APPLICATIONSERVICEPATH_DESCRIPTOR, input.applicationServicePath)
        field(PORTNUMBER_DESCRIPTOR, input.portNumber)
        field(CLIENTNUMBER_DESCRIPTOR, input.clientNumber)
        // An optional property that is null is left out of the object entirely, so no key is
        // written for it.
        input.logonLanguage?.let { field(LOGONLANGUAGE_DESCRIPTOR, it) }
        input.privateLinkServiceName?.let { field(PRIVATELINKSERVICENAME_DESCRIPTOR, it) }
        // The nested struct is written by passing serializeOAuthPropertiesDocument as a function
        // reference, so its own keys end up inside the oAuthProperties object.
        input.oAuthProperties?.let { field(OAUTHPROPERTIES_DESCRIPTOR, it, ::serializeOAuthPropertiesDocument) }
        // disableSso is passed straight through with no null check and is written as the final
        // key.
        field(DISABLESSO_DESCRIPTOR, input.disableSso)
    }
}
