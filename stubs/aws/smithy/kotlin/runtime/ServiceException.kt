// Stand-in for the service exception base of the runtime library that the code was written against:
// it holds the error metadata that setAseErrorMetadata records.
package aws.smithy.kotlin.runtime

open class ServiceException(message: String? = null, cause: Throwable? = null) : RuntimeException(message, cause) {
    var errorCode: String? = null
    var errorMessage: String? = null
    var requestId: String? = null
}
