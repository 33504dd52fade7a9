/*
 * Immutable pair of optional key strings, read from the Builder's vars once when build() runs;
 * this Builder has no correctErrors.
 */
package aws.sdk.kotlin.services.appflow.model

class ApiKeyCredentials private constructor(builder: Builder) {
    val apiKey: String? = builder.apiKey
    val apiSecretKey: String? = builder.apiSecretKey

    class Builder {
        var apiKey: String? = null
        var apiSecretKey: String? = null

        fun build(): ApiKeyCredentials = ApiKeyCredentials(this)
    }
}
