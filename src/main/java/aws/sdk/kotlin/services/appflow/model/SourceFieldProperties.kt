/*
 * Immutable set of three nullable field flags built by Builder. Unlike the Boolean flags elsewhere
 * that default to false, null here keeps "unset" distinct from false.
 */
package aws.sdk.kotlin.services.appflow.model

class SourceFieldProperties private constructor(builder: Builder) {
    val isQueryable: Boolean? = builder.isQueryable
    val isRetrievable: Boolean? = builder.isRetrievable
    val isTimestampFieldForIncrementalQueries: Boolean? = builder.isTimestampFieldForIncrementalQueries

    class Builder {
        var isQueryable: Boolean? = null
        var isRetrievable: Boolean? = null
        var isTimestampFieldForIncrementalQueries: Boolean? = null

        fun build(): SourceFieldProperties = SourceFieldProperties(this)

        fun correctErrors(): Builder = this
    }
}
