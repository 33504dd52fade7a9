/*
 * Holds an optional object name taken from the Builder at build(); backticks are needed because
 * object is a Kotlin keyword, and correctErrors changes nothing.
 */
package aws.sdk.kotlin.services.appflow.model

class AmplitudeSourceProperties private constructor(builder: Builder) {
    val `object`: String? = builder.`object`

    class Builder {
        var `object`: String? = null

        fun build(): AmplitudeSourceProperties = AmplitudeSourceProperties(this)

        fun correctErrors(): Builder = this
    }
}
