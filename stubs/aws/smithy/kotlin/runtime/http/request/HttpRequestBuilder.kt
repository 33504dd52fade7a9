// Stand-in for the HTTP request builder of the runtime library that the code was written against.
package aws.smithy.kotlin.runtime.http.request

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod

class HttpRequestBuilder {
    lateinit var method: HttpMethod
    val url = UrlBuilder()
    val headers = Headers()
    var body: HttpBody = HttpBody.Empty
}

class UrlBuilder {
    val path = UrlPathBuilder()
}

class UrlPathBuilder {
    /** The path as it goes on the wire, already percent-encoded. */
    var encoded: String = ""
}

fun HttpRequestBuilder.url(block: UrlBuilder.() -> Unit) {
    url.apply(block)
}
