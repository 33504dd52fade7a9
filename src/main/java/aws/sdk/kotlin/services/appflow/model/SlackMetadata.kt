/*
 * Immutable holder of an optional OAuth scope list; build() never fails, and correctErrors()
 * returns the builder unchanged.
 */
package aws.sdk.kotlin.services.appflow.model

class SlackMetadata private constructor(builder: Builder) {
    val oAuthScopes: List<String>? = builder.oAuthScopes

    class Builder {
        var oAuthScopes: List<String>? = null

        fun build(): SlackMetadata = SlackMetadata(this)

        fun correctErrors(): Builder = this
    }
}
