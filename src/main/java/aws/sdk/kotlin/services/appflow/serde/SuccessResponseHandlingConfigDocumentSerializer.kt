/*
 * Writes SuccessResponseHandlingConfig as an object with two optional strings, bucketName and
 * bucketPrefix.
 */
package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.SuccessResponseHandlingConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeSuccessResponseHandlingConfigDocument(serializer: Serializer, input: SuccessResponseHandlingConfig) {
    val BUCKETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("bucketName"))
    val BUCKETPREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("bucketPrefix"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BUCKETNAME_DESCRIPTOR)
        field(BUCKETPREFIX_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Both members are optional, so an input with neither set gives an empty object.
        input.bucketName?.let { field(BUCKETNAME_DESCRIPTOR, it) }
        // Example: only bucketPrefix = "out/" set gives an object with that single key; both set
        // give bucketName first, then bucketPrefix.
        input.bucketPrefix?.let { field(BUCKETPREFIX_DESCRIPTOR, it) }
    }
}
