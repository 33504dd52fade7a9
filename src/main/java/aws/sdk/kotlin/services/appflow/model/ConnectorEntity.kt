/*
 * Holds an optional name and label for a connector entity, both copied from the Builder at
 * build(); correctErrors fills neither.
 */
package aws.sdk.kotlin.services.appflow.model

class ConnectorEntity private constructor(builder: Builder) {
    val label: String? = builder.label
    val name: String? = builder.name

    class Builder {
        var label: String? = null
        var name: String? = null

        fun build(): ConnectorEntity = ConnectorEntity(this)

        fun correctErrors(): Builder = this
    }
}
