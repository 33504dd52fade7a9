/*
 * Turns the HTTP response of the DeleteFlow call into an empty response model when the status is a
 * success, without reading the body.
 */
package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.DeleteFlowResponse
import aws.sdk.kotlin.services.appflow.transform.throwDeleteFlowError
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteFlowOperationDeserializer : HttpDeserializer.NonStreaming<DeleteFlowResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteFlowResponse {
        // Failures are handed to throwDeleteFlowError from the transform package, along with the
        // same context, call and payload.
        if (!call.response.status.isSuccess()) throwDeleteFlowError(context, call, payload)

        val builder = DeleteFlowResponse.Builder()

        builder.correctErrors()
        return builder.build()
    }
}
