/*
 * Builds a SapoDataConnectorProfileProperties from the object the Deserializer is positioned at.
 * Eight descriptors pair JSON keys with value kinds. The loop dispatches on each key's descriptor
 * index to the reader matching that kind: deserializeString, deserializeBoolean, deserializeInt,
 * or the nested deserializeOAuthPropertiesDocument. Values accumulate in the builder until
 * correctErrors and build run once the object ends.
 */
package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.SapoDataConnectorProfileProperties
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads the keys its serializer writes; unknown keys are skipped.
 */
internal fun deserializeSapoDataConnectorProfilePropertiesDocument(deserializer: Deserializer): SapoDataConnectorProfileProperties {
    val builder = SapoDataConnectorProfileProperties.Builder()
    val APPLICATIONHOSTURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("applicationHostUrl"))
    val APPLICATIONSERVICEPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("applicationServicePath"))
    val CLIENTNUMBER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientNumber"))
    // The JSON key is disableSSO while the builder property is disableSso, so the two names differ
    // in case.
    val DISABLESSO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("disableSSO"))
    val LOGONLANGUAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logonLanguage"))
    val OAUTHPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("oAuthProperties"))
    // portNumber is an Integer kind, and deserializeInt stores it as an Int.
    val PORTNUMBER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("portNumber"))
    val PRIVATELINKSERVICENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("privateLinkServiceName"))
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
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends only when findNextFieldIndex returns null. A key missing from the
        // descriptor goes to skipValue, which consumes its value, so the next pass starts at a
        // key.
        loop@while (true) {
            when (findNextFieldIndex()) {
                APPLICATIONHOSTURL_DESCRIPTOR.index -> builder.applicationHostUrl = deserializeString()
                APPLICATIONSERVICEPATH_DESCRIPTOR.index -> builder.applicationServicePath = deserializeString()
                CLIENTNUMBER_DESCRIPTOR.index -> builder.clientNumber = deserializeString()
                // Example: {"disableSSO":true,"portNumber":443} sets disableSso to true and
                // portNumber to 443. The other builder fields stay unset until correctErrors runs.
                DISABLESSO_DESCRIPTOR.index -> builder.disableSso = deserializeBoolean()
                LOGONLANGUAGE_DESCRIPTOR.index -> builder.logonLanguage = deserializeString()
                // The nested reader shares this deserializer and reads from the current position.
                // When it returns, the loop resumes with the next key of this object.
                OAUTHPROPERTIES_DESCRIPTOR.index -> builder.oAuthProperties = deserializeOAuthPropertiesDocument(deserializer)
                PORTNUMBER_DESCRIPTOR.index -> builder.portNumber = deserializeInt()
                PRIVATELINKSERVICENAME_DESCRIPTOR.index -> builder.privateLinkServiceName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Fills the required strings the payload left out before build checks them.
    builder.correctErrors()
    return builder.build()
}
