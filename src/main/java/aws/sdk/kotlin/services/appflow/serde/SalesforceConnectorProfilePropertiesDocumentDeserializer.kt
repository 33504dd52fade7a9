/*
 * Reads a Salesforce connector profile properties JSON object into a
 * SalesforceConnectorProfileProperties through its Builder. Descriptors tie the three JSON keys to
 * their kinds. deserializeStruct walks the object's fields and matches each one by descriptor
 * index to a builder property. The builder is then finalized once the walk ends.
 */
package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.SalesforceConnectorProfileProperties
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun Deserializer.deserializeSalesforceConnectorProfilePropertiesDocument(): SalesforceConnectorProfileProperties {
    val builder = SalesforceConnectorProfileProperties.Builder()
    val INSTANCEURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("instanceUrl"))
    val ISSANDBOXENVIRONMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("isSandboxEnvironment"))
    val USEPRIVATELINKFORMETADATAANDAUTHORIZATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("usePrivateLinkForMetadataAndAuthorization"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INSTANCEURL_DESCRIPTOR)
        field(ISSANDBOXENVIRONMENT_DESCRIPTOR)
        field(USEPRIVATELINKFORMETADATAANDAUTHORIZATION_DESCRIPTOR)
    }

    deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex gives the index of the next known field, or null once the object
            // ends. Keys that match no descriptor fall to else and are skipped, so extra fields in
            // the payload do not stop parsing.
            when (findNextFieldIndex()) {
                INSTANCEURL_DESCRIPTOR.index -> builder.instanceUrl = deserializeString()
                // The JSON key isSandboxEnvironment fills the builder property named
                // sandboxEnvironment.
                ISSANDBOXENVIRONMENT_DESCRIPTOR.index -> builder.sandboxEnvironment = deserializeBoolean()
                USEPRIVATELINKFORMETADATAANDAUTHORIZATION_DESCRIPTOR.index -> builder.usePrivateLinkForMetadataAndAuthorization = deserializeBoolean()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs only after every field has been read, so it sees the builder's final
    // state before build creates the result.
    builder.correctErrors()
    return builder.build()
}
