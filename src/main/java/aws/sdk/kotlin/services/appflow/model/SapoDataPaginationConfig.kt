/*
 * Immutable page-size setting built by Builder; an unset maxPageSize becomes 0, never null.
 */
package aws.sdk.kotlin.services.appflow.model

class SapoDataPaginationConfig private constructor(builder: Builder) {
    val maxPageSize: Int = builder.maxPageSize

    class Builder {
        var maxPageSize: Int = 0

        fun build(): SapoDataPaginationConfig = SapoDataPaginationConfig(this)

        fun correctErrors(): Builder = this
    }
}
