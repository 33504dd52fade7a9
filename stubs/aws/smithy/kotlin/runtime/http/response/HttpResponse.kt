// Stand-in for the HTTP response of the runtime library that the code was written against.
package aws.smithy.kotlin.runtime.http.response

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpStatusCode

class HttpResponse(val status: HttpStatusCode, val headers: Headers, val body: HttpBody)
