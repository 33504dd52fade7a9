/*
 * Holds the required Slack object name. build() throws IllegalArgumentException on null, but
 * correctErrors() called beforehand replaces null with "".
 */
package aws.sdk.kotlin.services.appflow.model

class SlackSourceProperties private constructor(builder: Builder) {
    val `object`: String = requireNotNull(builder.`object`) { "A non-null value must be provided for object" }

    class Builder {
        var `object`: String? = null

        fun build(): SlackSourceProperties = SlackSourceProperties(this)

        fun correctErrors(): Builder {
            if (`object` == null) `object` = ""
            return this
        }
    }
}
