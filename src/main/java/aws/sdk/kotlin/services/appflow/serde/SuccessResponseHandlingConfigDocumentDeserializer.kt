/*
 * Reads a JSON object into a SuccessResponseHandlingConfig, taking bucketName and bucketPrefix as
 * strings and skipping any other key. The caller passes in the deserializer, so this reads from
 * wherever that deserializer is, for example a value nested inside a larger response.
 */
package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.SuccessResponseHandlingConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeSuccessResponseHandlingConfigDocument(deserializer: Deserializer): SuccessResponseHandlingConfig {
        val builder = SuccessResponseHandlingConfig.Builder()
        val BUCKETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("bucketName"))
        val BUCKETPREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("bucketPrefix"))

        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(BUCKETNAME_DESCRIPTOR)
            field(BUCKETPREFIX_DESCRIPTOR)
        }
        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            loop@while (true) {
                // A null index means the object has ended; any key that matches neither descriptor
                // has its value skipped.
                when (findNextFieldIndex()) {
                    BUCKETNAME_DESCRIPTOR.index -> builder.bucketName = deserializeString()
                    BUCKETPREFIX_DESCRIPTOR.index -> builder.bucketPrefix = deserializeString()
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }
        // correctErrors runs only after every key has been read, just before the builder produces
        // the result.
        builder.correctErrors()
        return builder.build()
    }
