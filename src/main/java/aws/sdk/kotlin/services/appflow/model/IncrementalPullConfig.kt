/*
 * Carries one optional datetime-type field name. build() never validates it, and correctErrors
 * returns the Builder unchanged.
 */
package aws.sdk.kotlin.services.appflow.model

class IncrementalPullConfig private constructor(builder: Builder) {
    val datetimeTypeFieldName: String? = builder.datetimeTypeFieldName

    class Builder {
        var datetimeTypeFieldName: String? = null

        fun build(): IncrementalPullConfig = IncrementalPullConfig(this)

        fun correctErrors(): Builder = this
    }
}
