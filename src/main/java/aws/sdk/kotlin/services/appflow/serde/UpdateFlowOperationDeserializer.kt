package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.UpdateFlowResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateFlowOperationDeserializer: HttpDeserializer.NonStreaming<UpdateFlowResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateFlowResponse {
        // A non-success status always throws here, so the body below is parsed only for successful
        // responses.
        if (!call.response.status.isSuccess()) {
            throwUpdateFlowError(context, call, payload)
        }
        val builder = UpdateFlowResponse.Builder()        
        // With no payload the builder keeps its defaults.
        if (payload != null) {
            deserializeUpdateFlowOperationBody(builder, payload)
        }
        
        // Fills in required members the service left out, so build() does not fail on them.
        builder.correctErrors()
        return builder.build()
    }
}
