/*
 * Names the profile to delete; forceDelete is a non-null Boolean that defaults to false, so an
 * unset flag reads as false rather than null.
 */
package aws.sdk.kotlin.services.appflow.model

class DeleteConnectorProfileRequest private constructor(builder: Builder) {
    val connectorProfileName: String? = builder.connectorProfileName
    val forceDelete: Boolean = builder.forceDelete

    class Builder {
        var connectorProfileName: String? = null
        var forceDelete: Boolean = false

        fun build(): DeleteConnectorProfileRequest = DeleteConnectorProfileRequest(this)
    }
}
