/*
 * Writes SapoDataConnectorProfileCredentials as an object with two optional nested members,
 * basicAuthCredentials and oAuthCredentials. Each is written only when non-null, and each nested
 * value is written by its own document serializer: serializeBasicAuthCredentialsDocument, imported
 * from the transform package, and serializeOAuthCredentialsDocument from this package.
 */
package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.SapoDataConnectorProfileCredentials
import aws.sdk.kotlin.services.appflow.transform.serializeBasicAuthCredentialsDocument
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeSapoDataConnectorProfileCredentialsDocument(serializer: Serializer, input: SapoDataConnectorProfileCredentials) {
    val BASICAUTHCREDENTIALS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("basicAuthCredentials"))
    val OAUTHCREDENTIALS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("oAuthCredentials"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BASICAUTHCREDENTIALS_DESCRIPTOR)
        field(OAUTHCREDENTIALS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // If both members are set, both keys are written; this code does not choose between them.
        input.basicAuthCredentials?.let { field(BASICAUTHCREDENTIALS_DESCRIPTOR, it, ::serializeBasicAuthCredentialsDocument) }
        input.oAuthCredentials?.let { field(OAUTHCREDENTIALS_DESCRIPTOR, it, ::serializeOAuthCredentialsDocument) }
    }
}
