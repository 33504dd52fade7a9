/*
 * Reads one ExecutionRecord from a JSON object. executionId is read as a string, executionStatus
 * is converted through ExecutionStatus.fromValue, and the metadataCatalogDetails array is read
 * element by element with deserializeMetadataCatalogDetailDocument on the same deserializer.
 * deserializeDescribeFlowExecutionRecordsOperationBody calls this function once per element of its
 * flowExecutions array, so each call must leave the deserializer just past its own record's
 * object.
 */
package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.ExecutionRecord
import aws.sdk.kotlin.services.appflow.model.ExecutionStatus
import aws.sdk.kotlin.services.appflow.model.MetadataCatalogDetail
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * The descriptors and object descriptor are rebuilt on each call, so a page of records builds them
 * once per record.
 */
internal fun deserializeExecutionRecordDocument(deserializer: Deserializer): ExecutionRecord {
    val builder = ExecutionRecord.Builder()
    val EXECUTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("executionId"))
    val EXECUTIONSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("executionStatus"))
    val METADATACATALOGDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("metadataCatalogDetails"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EXECUTIONID_DESCRIPTOR)
        field(EXECUTIONSTATUS_DESCRIPTOR)
        field(METADATACATALOGDETAILS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                EXECUTIONID_DESCRIPTOR.index -> builder.executionId = deserializeString()
                EXECUTIONSTATUS_DESCRIPTOR.index -> builder.executionStatus = ExecutionStatus.fromValue(deserializeString())
                // The list is built fresh in col0 and assigned only after the array closes. An
                // empty array gives an empty list, not null.
                METADATACATALOGDETAILS_DESCRIPTOR.index -> builder.metadataCatalogDetails = deserializer.deserializeList(METADATACATALOGDETAILS_DESCRIPTOR) {
                    val col0 = mutableListOf<MetadataCatalogDetail>()
                    while (hasNextElement()) {
                        // A null element fails the response rather than being dropped.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'metadataCatalogDetails'.")
                        // Each element call reads a whole nested object before hasNextElement is
                        // checked again.
                        val el0 = deserializeMetadataCatalogDetailDocument(deserializer)
                        col0.add(el0)
                    }
                    col0
                }
                // A null index means the object has ended. Unknown keys are skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called after the loop, once every key in the object has been consumed.
    builder.correctErrors()
    return builder.build()
}
