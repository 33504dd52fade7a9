/*
 * Turns a StartFlowRequest into an HTTP request. The serializer class sets the method and path,
 * and serializeStartFlowOperationBody builds the JSON body from the request and the execution
 * context. The body always has a clientToken key, taken from the request or produced by the
 * context's idempotency token provider, and has a flowName key when the name is set.
 */
package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.StartFlowRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Sends StartFlow as a POST to a fixed path, with the flow name and client token in the JSON body.
 */
class StartFlowOperationSerializer : HttpSerializer.NonStreaming<StartFlowRequest> {
    override fun serialize(context: ExecutionContext, input: StartFlowRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is fixed and set as already encoded, so no request member is placed in the
            // URL.
            path.encoded = "/start-flow"
        }
        val payload = serializeStartFlowOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is added only for a non-empty body, and setMissing keeps any value that is
        // already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializeStartFlowOperationBody(context: ExecutionContext, input: StartFlowRequest): kotlin.ByteArray {
    val serializer = JsonSerializer()
    
    // run only scopes the descriptors. The serializer lives outside it, so toByteArray below reads
    // everything written inside.
    run {
        val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientToken"))
        val FLOWNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("flowName"))

        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(CLIENTTOKEN_DESCRIPTOR)
            field(FLOWNAME_DESCRIPTOR)
        }
        // The elvis branch fires only when clientToken is null; when a token exists, let returns
        // the non-null result of field, so that token is written once and none is generated.
        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            // a missing client token is replaced by a generated idempotency token
            input.clientToken?.let { field(CLIENTTOKEN_DESCRIPTOR, it) }
                ?: field(CLIENTTOKEN_DESCRIPTOR, context.idempotencyTokenProvider.generateToken())
            // flowName is left out when null, so such a request yields a body with only
            // clientToken.
            input.flowName?.let { field(FLOWNAME_DESCRIPTOR, it) }
        }
    }
    

    // Example result: {"clientToken":"abc","flowName":"f"}, with clientToken written first.
    return serializer.toByteArray()
}
