/*
 * Result of creating a connector profile, holding only an optional connectorProfileArn;
 * correctErrors returns the builder and leaves a null ARN as null.
 */
package aws.sdk.kotlin.services.appflow.model

class CreateConnectorProfileResponse private constructor(builder: Builder) {
    val connectorProfileArn: String? = builder.connectorProfileArn

    class Builder {
        var connectorProfileArn: String? = null

        fun build(): CreateConnectorProfileResponse = CreateConnectorProfileResponse(this)

        fun correctErrors(): Builder = this
    }
}
