/*
 * Reads a DataTransferApi from a JSON object with the capitalised keys Name and Type, assigning
 * each match to a builder and skipping any other key, then builds the result.
 */
package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.DataTransferApi
import aws.sdk.kotlin.services.appflow.model.DataTransferApiType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDataTransferApiDocument(deserializer: Deserializer): DataTransferApi {
    val builder = DataTransferApi.Builder()
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Keys are matched by their exact serial name, so a lowercase name key does not
                // match and is skipped.
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // fromValue turns the Type string into a DataTransferApiType; the raw string is
                // not kept on the builder.
                TYPE_DESCRIPTOR.index -> builder.type = DataTransferApiType.fromValue(deserializeString())
                // A null index means the object has ended. Unknown keys are skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors is called only after every key in the object has been consumed.
    builder.correctErrors()
    return builder.build()
}
