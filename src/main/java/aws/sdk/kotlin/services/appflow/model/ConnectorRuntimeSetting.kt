/*
 * Describes one runtime setting a connector accepts: key, label, description, data type, scope, a
 * required flag and an optional list of supplied value options. Every field, including dataType
 * and scope, is a plain nullable string, Boolean or list copied from the Builder, and no value is
 * checked against a fixed set.
 */
package aws.sdk.kotlin.services.appflow.model

class ConnectorRuntimeSetting private constructor(builder: Builder) {
    val connectorSuppliedValueOptions: List<String>? = builder.connectorSuppliedValueOptions
    val dataType: String? = builder.dataType
    val description: String? = builder.description
    val key: String? = builder.key
    val label: String? = builder.label
    /**
     * Boolean?, so null is kept distinct from false.
     */
    val required: Boolean? = builder.required
    val scope: String? = builder.scope

    class Builder {
        var connectorSuppliedValueOptions: List<String>? = null
        var dataType: String? = null
        var description: String? = null
        var key: String? = null
        var label: String? = null
        var required: Boolean? = null
        var scope: String? = null

        fun build(): ConnectorRuntimeSetting = ConnectorRuntimeSetting(this)

        fun correctErrors(): Builder = this
    }
}
