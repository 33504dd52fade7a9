/*
 * Reads a JSON object into IncrementalPullConfig, taking only "datetimeTypeFieldName" as a string
 * and skipping every other key, then builds the result from the builder.
 */
package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.IncrementalPullConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeIncrementalPullConfigDocument(deserializer: Deserializer): IncrementalPullConfig {
    val builder = IncrementalPullConfig.Builder()
    val DATETIMETYPEFIELDNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("datetimeTypeFieldName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATETIMETYPEFIELDNAME_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // The loop ends when findNextFieldIndex returns null at the end of the object. If the
            // key never appears, datetimeTypeFieldName is left as the builder had it.
            when(findNextFieldIndex()) {
                DATETIMETYPEFIELDNAME_DESCRIPTOR.index -> builder.datetimeTypeFieldName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after all keys are read, just before build.
    builder.correctErrors()
    return builder.build()
}
