/*
 * Holds one required object name. build() throws IllegalArgumentException when it is null, and the
 * Builder offers no correctErrors default.
 */
package aws.sdk.kotlin.services.appflow.model

class MarketoSourceProperties private constructor(builder: Builder) {
    val `object`: String = requireNotNull(builder.`object`) { "A non-null value must be provided for object" }

    class Builder {
        var `object`: String? = null

        fun build(): MarketoSourceProperties = MarketoSourceProperties(this)
    }
}
