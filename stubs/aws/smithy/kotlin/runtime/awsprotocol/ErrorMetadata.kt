// Stand-in for the AWS protocol helpers of the runtime library that the code was written against.
package aws.smithy.kotlin.runtime.awsprotocol

import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.response.HttpResponse

/** The error code and message read off an error response. */
data class AwsErrorDetails(val code: String?, val message: String?)

/** A response whose body is [payload], so that it can be read again. */
fun HttpResponse.withPayload(payload: ByteArray?): HttpResponse =
    HttpResponse(status, headers, payload?.let { HttpBody.fromBytes(it) } ?: HttpBody.Empty)

/** Records the error code, message and request id on a service exception. */
fun setAseErrorMetadata(exception: Any, response: HttpResponse, errorDetails: AwsErrorDetails?) {
    if (exception !is ServiceException) return
    exception.errorCode = errorDetails?.code
    exception.errorMessage = errorDetails?.message
    exception.requestId = response.headers["x-amzn-requestid"]
}

fun ServiceException.setAseErrorMetadata(response: HttpResponse, errorDetails: AwsErrorDetails? = null) =
    setAseErrorMetadata(this, response, errorDetails)
