/*
 * Typed wrapper for a Salesforce data transfer API string; fromValue accepts any value.
 */
package aws.sdk.kotlin.services.appflow.model

data class SalesforceDataTransferApi(val value: String) {
    companion object {
        fun fromValue(value: String): SalesforceDataTransferApi = SalesforceDataTransferApi(value)
    }
}
