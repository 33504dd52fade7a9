/*
 * Writes InforNexusConnectorProfileCredentials as a JSON object of four string keys: accessKeyId,
 * datakey, secretAccessKey and userId. The descriptor registers them alphabetically, but the
 * values are written in the order of the calls in the struct block.
 */
package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.InforNexusConnectorProfileCredentials
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeInforNexusConnectorProfileCredentialsDocument(serializer: Serializer, input: InforNexusConnectorProfileCredentials) {
    val ACCESSKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("accessKeyId"))
    val DATAKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("datakey"))
    val SECRETACCESSKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("secretAccessKey"))
    val USERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("userId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCESSKEYID_DESCRIPTOR)
        field(DATAKEY_DESCRIPTOR)
        field(SECRETACCESSKEY_DESCRIPTOR)
        field(USERID_DESCRIPTOR)
    }

    // All four values are passed without a null check, unlike the optional fields in the other
    // serializers here.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(ACCESSKEYID_DESCRIPTOR, input.accessKeyId)
        field(USERID_DESCRIPTOR, input.userId)
        field(SECRETACCESSKEY_DESCRIPTOR, input.secretAccessKey)
        // The output key order is accessKeyId, userId, secretAccessKey, datakey. Reordering these
        // calls changes the JSON text but not which keys it holds.
        field(DATAKEY_DESCRIPTOR, input.datakey)
    }
}
