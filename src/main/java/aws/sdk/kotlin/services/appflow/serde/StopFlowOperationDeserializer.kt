package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.StopFlowResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class StopFlowOperationDeserializer : HttpDeserializer.NonStreaming<StopFlowResponse> {
    
    public override fun deserialize(context: ExecutionContext, call: HttpCall, payload: kotlin.ByteArray?): StopFlowResponse {
        val response = call.response
        // throwStopFlowError returns Nothing, so the code below only ever runs for success
        // statuses.
        if (!response.status.isSuccess()) throwStopFlowError(context, call, payload)

        val builder = StopFlowResponse.Builder()
        // With no payload, body parsing is skipped, but correctErrors and build still run.
        if (payload != null) {
            deserializeStopFlowOperationBody(builder, payload)
        }
        builder.correctErrors()
        
        return builder.build()
    }
}
