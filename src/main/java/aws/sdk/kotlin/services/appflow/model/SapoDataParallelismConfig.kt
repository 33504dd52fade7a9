/*
 * Immutable parallelism setting built by Builder; maxParallelism defaults to 0 when unset, and no
 * range check is applied.
 */
package aws.sdk.kotlin.services.appflow.model

class SapoDataParallelismConfig private constructor(builder: Builder) {
    val maxParallelism: Int = builder.maxParallelism

    class Builder {
        var maxParallelism: Int = 0

        fun build(): SapoDataParallelismConfig = SapoDataParallelismConfig(this)

        fun correctErrors(): Builder = this
    }
}
