/*
 * Holds a nullable list of OAuth scope strings. correctErrors leaves a null list null instead of
 * replacing it with an empty list.
 */
package aws.sdk.kotlin.services.appflow.model

class HoneycodeMetadata private constructor(builder: Builder) {
    val oAuthScopes: List<String>? = builder.oAuthScopes

    class Builder {
        var oAuthScopes: List<String>? = null

        fun build(): HoneycodeMetadata = HoneycodeMetadata(this)

        fun correctErrors(): Builder = this
    }
}
