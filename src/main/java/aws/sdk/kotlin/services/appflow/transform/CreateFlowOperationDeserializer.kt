package aws.sdk.kotlin.services.appflow.transform

import aws.sdk.kotlin.services.appflow.model.CreateFlowResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateFlowOperationDeserializer : HttpDeserialize<CreateFlowResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): CreateFlowResponse {
        val response = call.response

        // A non-success status goes to the error path before any body parsing.
        if (!response.status.isSuccess()) {
            throwCreateFlowError(context, call)
        }

        val builder = CreateFlowResponse.Builder()

        // A null body skips parsing and leaves the builder's fields unset.
        response.body.readAll()?.let { deserializeCreateFlowOperationBody(builder, it) }

        builder.correctErrors()

        return builder.build()
    }
}
