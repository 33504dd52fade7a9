/*
 * Holds one required object name. A null makes build() throw IllegalArgumentException, and there
 * is no correctErrors to fill it in.
 */
package aws.sdk.kotlin.services.appflow.model

class InforNexusSourceProperties private constructor(builder: Builder) {
    val `object`: String = requireNotNull(builder.`object`) { "A non-null value must be provided for object" }

    class Builder {
        var `object`: String? = null

        fun build(): InforNexusSourceProperties = InforNexusSourceProperties(this)
    }
}
