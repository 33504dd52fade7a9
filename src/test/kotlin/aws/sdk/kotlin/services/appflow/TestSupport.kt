/*
 * Drives the operation serializers and deserializers without a network. send builds an HTTP
 * request from an input, and receive wraps a status, body and headers in an HTTP call and
 * deserializes it. parseJson and readValue turn JSON text into maps, lists and scalars, so bodies
 * compare by content. Every send and receive shares the one context value.
 */
package aws.sdk.kotlin.services.appflow

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import org.junit.jupiter.api.Assertions.assertEquals

internal val context = ExecutionContext()

internal fun <T> HttpSerializer.NonStreaming<T>.send(input: T): HttpRequestBuilder = serialize(context, input)

/** Checks a request as the operation classes build it: a POST of a JSON body to a fixed path. */
internal fun assertJsonPost(request: HttpRequestBuilder, path: String, expectedBody: String) {
    assertEquals(HttpMethod.POST, request.method)
    assertEquals(path, request.url.path.encoded)
    assertEquals("application/json", request.headers["Content-Type"])
    // Both sides are parsed before comparing, so whitespace and key order do not matter, but every
    // key and value does.
    assertEquals(parseJson(expectedBody), bodyJson(request))
}

/**
 * The cast assumes a byte-array body; any other body kind throws ClassCastException and fails the
 * test.
 */
internal fun bodyJson(request: HttpRequestBuilder): Any? = parseJson((request.body as HttpBody.Bytes).bytes.decodeToString())

/** Hands a response with [status], [body] and [headers] to the deserializer, as a caller does. */
internal fun <T> HttpDeserializer.NonStreaming<T>.receive(status: Int, body: String?, vararg headers: Pair<String, String>): T {
    // A null body becomes HttpBody.Empty with a null payload; otherwise the same bytes serve as
    // the response body and as the payload argument.
    val payload = body?.encodeToByteArray()
    val responseHeaders = Headers().apply { headers.forEach { (name, value) -> set(name, value) } }
    val response = HttpResponse(HttpStatusCode(status), responseHeaders, payload?.let { HttpBody.fromBytes(it) } ?: HttpBody.Empty)
    return deserialize(context, HttpCall(response), payload)
}

/**
 * nextToken steps onto the first token; empty text has none, so it ends in the error branch.
 */
internal fun parseJson(text: String): Any? = JsonFactory().createParser(text).use { it.nextToken(); readValue(it) }

/**
 * Objects become maps, where a repeated key keeps its last value, and arrays become lists; numbers
 * are read only as Int, so a fraction hits the error branch.
 */
private fun readValue(parser: JsonParser): Any? = when (parser.currentToken()) {
    JsonToken.START_OBJECT -> buildMap {
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            val name = parser.currentName()
            // Steps from the field-name token onto the value; each readValue leaves the parser on
            // the value's last token, so the loop's nextToken moves past it.
            parser.nextToken()
            put(name, readValue(parser))
        }
    }
    JsonToken.START_ARRAY -> buildList { while (parser.nextToken() != JsonToken.END_ARRAY) add(readValue(parser)) }
    JsonToken.VALUE_STRING -> parser.text
    JsonToken.VALUE_NUMBER_INT -> parser.intValue
    JsonToken.VALUE_TRUE -> true
    JsonToken.VALUE_FALSE -> false
    JsonToken.VALUE_NULL -> null
    else -> error("unexpected ${parser.currentToken()}")
}
