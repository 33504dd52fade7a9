/*
 * Describes one authentication parameter with nullable fields copied from the Builder at
 * construction; the Boolean flags are nullable too, so null means unset rather than false.
 */
package aws.sdk.kotlin.services.appflow.model

class AuthParameter private constructor(builder: Builder) {
    val connectorSuppliedValues: List<String>? = builder.connectorSuppliedValues
    val description: String? = builder.description
    val isRequired: Boolean? = builder.isRequired
    val isSensitiveField: Boolean? = builder.isSensitiveField
    val key: String? = builder.key
    val label: String? = builder.label

    class Builder {
        var connectorSuppliedValues: List<String>? = null
        var description: String? = null
        var isRequired: Boolean? = null
        var isSensitiveField: Boolean? = null
        var key: String? = null
        var label: String? = null

        fun build(): AuthParameter = AuthParameter(this)

        /**
         * Returns the same builder without filling any missing field, so a built instance keeps
         * its nulls.
         */
        fun correctErrors(): Builder = this
    }
}
