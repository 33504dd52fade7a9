package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.ResourceNotFoundException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ResourceNotFoundExceptionDeserializer : HttpDeserializer.NonStreaming<ResourceNotFoundException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ResourceNotFoundException {
        val response = call.response
        val builder = ResourceNotFoundException.Builder()
        // With no payload the builder stays empty, and message remains unset.
        if (payload != null) {
            deserializeResourceNotFoundExceptionError(builder, payload)
        }
        // Runs after any fields from the payload are applied, immediately before build.
        builder.correctErrors()
        return builder.build()
    }
}
