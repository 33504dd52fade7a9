/*
 * Holds one required object name. build() throws IllegalArgumentException on null, and no
 * correctErrors is available to default it.
 */
package aws.sdk.kotlin.services.appflow.model

class PardotSourceProperties private constructor(builder: Builder) {
    val `object`: String = requireNotNull(builder.`object`) { "A non-null value must be provided for object" }

    class Builder {
        var `object`: String? = null

        fun build(): PardotSourceProperties = PardotSourceProperties(this)
    }
}
