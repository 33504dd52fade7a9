package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.DescribeFlowExecutionRecordsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Fields left null are omitted from the JSON rather than written as null, so an empty request
 * serializes as an empty object.
 */
internal fun serializeDescribeFlowExecutionRecordsOperationBody(context: ExecutionContext, input: DescribeFlowExecutionRecordsRequest): ByteArray {
    val serializer = JsonSerializer()
    val FLOWNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("flowName"))
    // maxResults goes out as a JSON integer, with no range check on this side.
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FLOWNAME_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.flowName?.let {
            field(FLOWNAME_DESCRIPTOR, it)
        }
        input.maxResults?.let {
            field(MAXRESULTS_DESCRIPTOR, it)
        }
        // The nextToken from a previous response is passed back unchanged to fetch the next page.
        input.nextToken?.let {
            field(NEXTTOKEN_DESCRIPTOR, it)
        }
    }
    return serializer.toByteArray()
}
