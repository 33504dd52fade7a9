/*
 * Describes one field of a connector entity: an identifier, a label and optional
 * SourceFieldProperties, all nullable and taken from the Builder at build(); correctErrors makes
 * no changes.
 */
package aws.sdk.kotlin.services.appflow.model

class ConnectorEntityField private constructor(builder: Builder) {
    val identifier: String? = builder.identifier
    val label: String? = builder.label
    val sourceProperties: SourceFieldProperties? = builder.sourceProperties

    class Builder {
        var identifier: String? = null
        var label: String? = null
        var sourceProperties: SourceFieldProperties? = null

        fun build(): ConnectorEntityField = ConnectorEntityField(this)

        fun correctErrors(): Builder = this
    }
}
