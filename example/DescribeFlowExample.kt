// Runnable example, kept out of the library's main code: builds a DescribeFlow request from its first
// argument and prints it, then parses the response body read from a file with the given status code.
package example

import aws.sdk.kotlin.services.appflow.model.AppflowException
import aws.sdk.kotlin.services.appflow.model.DescribeFlowRequest
import aws.sdk.kotlin.services.appflow.serde.DescribeFlowOperationDeserializer
import aws.sdk.kotlin.services.appflow.serde.DescribeFlowOperationSerializer
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import java.io.File
import kotlin.system.exitProcess

/**
 * Takes exactly three arguments: a flow name, a path to a saved response body, and the HTTP status
 * code as a decimal integer.
 */
fun main(args: Array<String>) {
    // Any other argument count prints the usage line to stderr and exits with status 2 before
    // anything is built.
    if (args.size != 3) {
        System.err.println("usage: <flow-name> <response-body-file> <status-code>")
        exitProcess(2)
    }
    // Array destructuring reads elements 0 to 2, which the size check above guarantees exist.
    val (flowName, bodyFile, status) = args
    // The same context is handed to both the serializer and the deserializer.
    val context = ExecutionContext()

    val input = DescribeFlowRequest.Builder().apply { this.flowName = flowName }.build()
    val request = DescribeFlowOperationSerializer().serialize(context, input)
    println("${request.method} ${request.url.path.encoded}")
    request.headers.entries().forEach { (name, value) -> println("$name: $value") }
    // Prints the body text only when it is an in-memory byte body; any other body kind prints an
    // empty line.
    println((request.body as? HttpBody.Bytes)?.bytes?.decodeToString().orEmpty())
    println()

    val payload = File(bodyFile).readBytes()
    // status.toInt() throws NumberFormatException for a non-numeric code, and nothing here catches
    // it; the response carries no headers.
    val response = HttpResponse(HttpStatusCode(status.toInt()), Headers(), HttpBody.fromBytes(payload))
    try {
        // The payload bytes are passed twice, once as the response body and once as the third
        // argument.
        val flow = DescribeFlowOperationDeserializer().deserialize(context, HttpCall(response), payload)
        println("flowName: ${flow.flowName}")
        println("flowArn: ${flow.flowArn}")
        println("flowStatus: ${flow.flowStatus?.value}")
        println("description: ${flow.description}")
        println("source: ${flow.sourceFlowConfig?.connectorType?.value}")
        println("destinations: ${flow.destinationFlowConfigList?.map { it.connectorType?.value }}")
    } catch (ex: AppflowException) {
        println("${ex::class.simpleName}: code=${ex.errorCode} message=${ex.message}")
    }
}
