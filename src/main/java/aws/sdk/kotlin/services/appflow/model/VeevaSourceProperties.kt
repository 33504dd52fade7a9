/*
 * Immutable Veeva source settings: a required object, an optional document type and three
 * inclusion flags that default to false. build() throws IllegalArgumentException for a null
 * object, unless correctErrors() first replaced it with "".
 */
package aws.sdk.kotlin.services.appflow.model

class VeevaSourceProperties private constructor(builder: Builder) {
    val documentType: String? = builder.documentType
    val includeAllVersions: Boolean = builder.includeAllVersions
    val includeRenditions: Boolean = builder.includeRenditions
    val includeSourceFiles: Boolean = builder.includeSourceFiles
    /**
     * Checked last, after the flags are copied, so a missing object is the only way build() can
     * fail.
     */
    val `object`: String = requireNotNull(builder.`object`) { "A non-null value must be provided for object" }

    class Builder {
        var documentType: String? = null
        var includeAllVersions: Boolean = false
        var includeRenditions: Boolean = false
        var includeSourceFiles: Boolean = false
        var `object`: String? = null

        fun build(): VeevaSourceProperties = VeevaSourceProperties(this)

        fun correctErrors(): Builder {
            if (`object` == null) `object` = ""
            return this
        }
    }
}
