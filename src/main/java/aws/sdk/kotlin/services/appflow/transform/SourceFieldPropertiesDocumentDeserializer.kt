/*
 * Reads a JSON object into a SourceFieldProperties by describing its three boolean fields, then
 * looping over the keys the deserializer reports and filling a builder, which goes through
 * correctErrors and is then built.
 */
package aws.sdk.kotlin.services.appflow.transform

import aws.sdk.kotlin.services.appflow.model.SourceFieldProperties
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSourceFieldPropertiesDocument(deserializer: Deserializer): SourceFieldProperties {
    val builder = SourceFieldProperties.Builder()
    val isQueryableDescriptor = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("isQueryable"))
    val isRetrievableDescriptor = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("isRetrievable"))
    val isTimestampFieldForIncrementalQueriesDescriptor = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("isTimestampFieldForIncrementalQueries"))

    // Registering each descriptor here gives it the index that findNextFieldIndex returns for its
    // JSON name, which the when below matches on.
    val objDescriptor = SdkObjectDescriptor.build {
        field(isQueryableDescriptor)
        field(isRetrievableDescriptor)
        field(isTimestampFieldForIncrementalQueriesDescriptor)
    }

    deserializer.deserializeStruct(objDescriptor) {
        loop@while(true) {
            // Keys are handled in document order; for {"isRetrievable":false,"x":1} only
            // isRetrievable is set, x is skipped, and the other two stay unset on the builder.
            when(findNextFieldIndex()) {
                isQueryableDescriptor.index -> builder.isQueryable = deserializeBoolean()
                isRetrievableDescriptor.index -> builder.isRetrievable = deserializeBoolean()
                isTimestampFieldForIncrementalQueriesDescriptor.index -> builder.isTimestampFieldForIncrementalQueries = deserializeBoolean()
                // Null means the object has no more keys, so the loop ends here.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Runs after the loop so it sees every value that was read.
    builder.correctErrors()
    return builder.build()
}
