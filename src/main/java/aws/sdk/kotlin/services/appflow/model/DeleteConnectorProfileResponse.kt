/*
 * Has no fields; build() returns an empty instance, so a result of this type carries no data.
 */
package aws.sdk.kotlin.services.appflow.model

class DeleteConnectorProfileResponse private constructor() {
    class Builder {
        fun build(): DeleteConnectorProfileResponse = DeleteConnectorProfileResponse()

        fun correctErrors(): Builder = this
    }
}
