/*
 * Holds one nullable lambdaArn. build() checks nothing, and the Builder has no correctErrors.
 */
package aws.sdk.kotlin.services.appflow.model

class LambdaConnectorProvisioningConfig private constructor(builder: Builder) {
    val lambdaArn: String? = builder.lambdaArn

    class Builder {
        var lambdaArn: String? = null

        fun build(): LambdaConnectorProvisioningConfig = LambdaConnectorProvisioningConfig(this)
    }
}
