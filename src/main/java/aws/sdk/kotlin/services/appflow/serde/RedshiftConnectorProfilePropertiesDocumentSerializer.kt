/*
 * Writes a RedshiftConnectorProfileProperties value as a structured object through the given
 * Serializer, with a field descriptor mapping each property to a JSON member name. The descriptors
 * are created on every call and gathered into one object descriptor. That descriptor is handed to
 * serializeStruct, whose block then writes the fields one by one. Properties read through a
 * null-safe let are emitted only when set, while the rest are passed straight through.
 */
package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.RedshiftConnectorProfileProperties
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeRedshiftConnectorProfilePropertiesDocument(serializer: Serializer, input: RedshiftConnectorProfileProperties) {
    // There are nine descriptors, one per property, all of String kind except
    // isRedshiftServerless, which is Boolean.
    val BUCKETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("bucketName"))
    val BUCKETPREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("bucketPrefix"))
    val CLUSTERIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clusterIdentifier"))
    val DATAAPIROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dataApiRoleArn"))
    val DATABASENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("databaseName"))
    val DATABASEURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("databaseUrl"))
    val ISREDSHIFTSERVERLESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("isRedshiftServerless"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))
    val WORKGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("workgroupName"))
    // A new property needs a descriptor above, a registration here and a write below. Members are
    // written in the order of the calls in the struct block, not in this registration order.
    val objDescriptor = SdkObjectDescriptor.build {
        field(BUCKETNAME_DESCRIPTOR)
        field(BUCKETPREFIX_DESCRIPTOR)
        field(CLUSTERIDENTIFIER_DESCRIPTOR)
        field(DATAAPIROLEARN_DESCRIPTOR)
        field(DATABASENAME_DESCRIPTOR)
        field(DATABASEURL_DESCRIPTOR)
        field(ISREDSHIFTSERVERLESS_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
        field(WORKGROUPNAME_DESCRIPTOR)
    }

    serializer.serializeStruct(objDescriptor) {
        input.databaseUrl?.let { field(DATABASEURL_DESCRIPTOR, it) }
        // bucketName, roleArn and isRedshiftServerless are written with no null check, unlike the
        // other six properties, which are skipped when null.
        field(BUCKETNAME_DESCRIPTOR, input.bucketName)
        input.bucketPrefix?.let { field(BUCKETPREFIX_DESCRIPTOR, it) }
        field(ROLEARN_DESCRIPTOR, input.roleArn)
        input.dataApiRoleArn?.let { field(DATAAPIROLEARN_DESCRIPTOR, it) }
        field(ISREDSHIFTSERVERLESS_DESCRIPTOR, input.isRedshiftServerless)
        input.clusterIdentifier?.let { field(CLUSTERIDENTIFIER_DESCRIPTOR, it) }
        input.workgroupName?.let { field(WORKGROUPNAME_DESCRIPTOR, it) }
        input.databaseName?.let { field(DATABASENAME_DESCRIPTOR, it) }
    }
}
