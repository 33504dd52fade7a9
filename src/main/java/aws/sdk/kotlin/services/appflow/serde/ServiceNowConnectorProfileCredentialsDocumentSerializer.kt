/*
 * Writes ServiceNow connector profile credentials as a JSON object with up to three members:
 * username, password and a nested oAuth2Credentials object, which
 * serializeOAuth2CredentialsDocument writes. Each call builds the field descriptors, registers
 * them in OBJ_DESCRIPTOR, and passes them to serializeStruct to name each member.
 */
package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.ServiceNowConnectorProfileCredentials
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeServiceNowConnectorProfileCredentialsDocument(serializer: Serializer, input: ServiceNowConnectorProfileCredentials) {
    val OAUTH2CREDENTIALS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("oAuth2Credentials"))
    val PASSWORD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("password"))
    val USERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("username"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OAUTH2CREDENTIALS_DESCRIPTOR)
        field(PASSWORD_DESCRIPTOR)
        field(USERNAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each property goes through ?.let, so a null value is left out of the object, not written
        // as JSON null; if only username is set, the output holds that one key.
        input.username?.let { field(USERNAME_DESCRIPTOR, it) }
        input.password?.let { field(PASSWORD_DESCRIPTOR, it) }
        input.oAuth2Credentials?.let { field(OAUTH2CREDENTIALS_DESCRIPTOR, it, ::serializeOAuth2CredentialsDocument) }
    }
}
