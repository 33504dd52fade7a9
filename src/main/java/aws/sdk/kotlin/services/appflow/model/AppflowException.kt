package aws.sdk.kotlin.services.appflow.model

import aws.smithy.kotlin.runtime.ServiceException

/**
 * The service's base exception: every modeled error extends it, and an error code the code does not
 * know is thrown as it.
 */
open class AppflowException(message: String? = null, cause: Throwable? = null) : ServiceException(message, cause)
