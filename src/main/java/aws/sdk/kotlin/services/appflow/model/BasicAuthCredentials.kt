/*
 * Holds an optional username and password set on the Builder and fixed at build(); neither is
 * checked, so either may be null.
 */
package aws.sdk.kotlin.services.appflow.model

class BasicAuthCredentials private constructor(builder: Builder) {
    val password: String? = builder.password
    val username: String? = builder.username

    class Builder {
        var password: String? = null
        var username: String? = null

        fun build(): BasicAuthCredentials = BasicAuthCredentials(this)
    }
}
