/*
 * Names a data transfer API and its DataTransferApiType, both nullable and taken from the Builder
 * at build(); correctErrors does nothing.
 */
package aws.sdk.kotlin.services.appflow.model

class DataTransferApi private constructor(builder: Builder) {
    val name: String? = builder.name
    val type: DataTransferApiType? = builder.type

    class Builder {
        var name: String? = null
        var type: DataTransferApiType? = null

        fun build(): DataTransferApi = DataTransferApi(this)

        fun correctErrors(): Builder = this
    }
}
