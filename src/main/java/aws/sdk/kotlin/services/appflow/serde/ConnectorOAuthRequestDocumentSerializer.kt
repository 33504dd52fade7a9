/*
 * Writes a ConnectorOAuthRequest as a JSON object with authCode and redirectUri string members.
 */
package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.ConnectorOAuthRequest
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeConnectorOAuthRequestDocument(serializer: Serializer, input: ConnectorOAuthRequest) {
    val AUTHCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("authCode"))
    val REDIRECTURI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("redirectUri"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUTHCODE_DESCRIPTOR)
        field(REDIRECTURI_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each member is written only when non-null, so a request with both null becomes an object
        // with no members; otherwise keys come out in this order.
        input.authCode?.let { field(AUTHCODE_DESCRIPTOR, it) }
        input.redirectUri?.let { field(REDIRECTURI_DESCRIPTOR, it) }
    }
}
