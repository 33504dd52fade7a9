// Stand-in for the idempotency token provider of the runtime library that the code was written
// against.
package aws.smithy.kotlin.runtime.client

import aws.smithy.kotlin.runtime.operation.ExecutionContext
import java.util.UUID

fun interface IdempotencyTokenProvider {
    fun generateToken(): String

    companion object {
        /** Returns a fresh random token on each call. */
        val Default = IdempotencyTokenProvider { UUID.randomUUID().toString() }
    }
}

val ExecutionContext.idempotencyTokenProvider: IdempotencyTokenProvider
    get() = IdempotencyTokenProvider.Default
