// Stand-in for the HTTP types of the runtime library that the code was written against: the members
// that this project's serializers and deserializers call.
package aws.smithy.kotlin.runtime.http

import aws.smithy.kotlin.runtime.http.response.HttpResponse
import java.util.TreeMap

enum class HttpMethod { POST }

sealed class HttpBody {
    object Empty : HttpBody()

    class Bytes(val bytes: ByteArray) : HttpBody()

    companion object {
        fun fromBytes(bytes: ByteArray): HttpBody = if (bytes.isEmpty()) Empty else Bytes(bytes)
    }
}

/** Header names are matched without regard to case. */
class Headers {
    private val values = TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER)

    operator fun get(name: String): String? = values[name]

    operator fun set(name: String, value: String) {
        values[name] = value
    }

    /** Sets the header only when it is not already present. */
    fun setMissing(name: String, value: String) {
        values.putIfAbsent(name, value)
    }

    fun entries(): Set<Map.Entry<String, String>> = values.entries
}

data class HttpStatusCode(val value: Int)

fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

data class HttpCall(val response: HttpResponse)
