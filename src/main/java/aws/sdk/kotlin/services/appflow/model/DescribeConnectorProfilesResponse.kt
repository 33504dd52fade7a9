/*
 * Holds one page of connector profiles and a nextToken. The constructor reads each Builder
 * property once, so reassigning a Builder property later doesn't change a response already built.
 */
package aws.sdk.kotlin.services.appflow.model

class DescribeConnectorProfilesResponse private constructor(builder: Builder) {
    val connectorProfileDetails: List<ConnectorProfile>? = builder.connectorProfileDetails
    val nextToken: String? = builder.nextToken

    class Builder {
        var connectorProfileDetails: List<ConnectorProfile>? = null
        var nextToken: String? = null

        fun build(): DescribeConnectorProfilesResponse = DescribeConnectorProfilesResponse(this)

        fun correctErrors(): Builder = this
    }
}
