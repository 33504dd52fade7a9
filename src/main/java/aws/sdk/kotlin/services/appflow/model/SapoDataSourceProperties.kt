/*
 * Immutable SapoData source settings that combine an optional object path with the pagination and
 * parallelism configs. Every field may be null, so build() never fails and correctErrors() returns
 * the builder untouched.
 */
package aws.sdk.kotlin.services.appflow.model

class SapoDataSourceProperties private constructor(builder: Builder) {
    val objectPath: String? = builder.objectPath
    val paginationConfig: SapoDataPaginationConfig? = builder.paginationConfig
    val parallelismConfig: SapoDataParallelismConfig? = builder.parallelismConfig

    class Builder {
        var objectPath: String? = null
        var paginationConfig: SapoDataPaginationConfig? = null
        var parallelismConfig: SapoDataParallelismConfig? = null

        fun build(): SapoDataSourceProperties = SapoDataSourceProperties(this)

        fun correctErrors(): Builder = this
    }
}
