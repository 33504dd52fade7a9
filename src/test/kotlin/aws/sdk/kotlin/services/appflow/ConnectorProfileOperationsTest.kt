/*
 * Checks the connector profile operations from request object to JSON body and from response body
 * to model. Each test builds a request, compares the serializer's output through assertJsonPost
 * with the expected path and body, and parses a status-200 body with the operation's deserializer.
 * The Salesforce config and its expected JSON are kept side by side as fields, and the create test
 * sends one while expecting the other. The delete test runs both the serde and the transform
 * serializers and deserializers.
 */
package aws.sdk.kotlin.services.appflow

import aws.sdk.kotlin.services.appflow.model.ConnectionMode
import aws.sdk.kotlin.services.appflow.model.ConnectorOAuthRequest
import aws.sdk.kotlin.services.appflow.model.ConnectorProfileConfig
import aws.sdk.kotlin.services.appflow.model.ConnectorProfileCredentials
import aws.sdk.kotlin.services.appflow.model.ConnectorProfileProperties
import aws.sdk.kotlin.services.appflow.model.ConnectorType
import aws.sdk.kotlin.services.appflow.model.CreateConnectorProfileRequest
import aws.sdk.kotlin.services.appflow.model.CustomConnectorProfileCredentials
import aws.sdk.kotlin.services.appflow.model.ApiKeyCredentials
import aws.sdk.kotlin.services.appflow.model.AuthenticationType
import aws.sdk.kotlin.services.appflow.model.DeleteConnectorProfileRequest
import aws.sdk.kotlin.services.appflow.model.OAuthCredentials
import aws.sdk.kotlin.services.appflow.model.RedshiftConnectorProfileProperties
import aws.sdk.kotlin.services.appflow.model.SalesforceConnectorProfileCredentials
import aws.sdk.kotlin.services.appflow.model.SalesforceConnectorProfileProperties
import aws.sdk.kotlin.services.appflow.model.SapoDataConnectorProfileCredentials
import aws.sdk.kotlin.services.appflow.model.UpdateConnectorProfileRequest
import aws.sdk.kotlin.services.appflow.serde.DescribeConnectorProfilesOperationDeserializer
import aws.sdk.kotlin.services.appflow.transform.CreateConnectorProfileOperationDeserializer
import aws.sdk.kotlin.services.appflow.transform.CreateConnectorProfileOperationSerializer
import aws.sdk.kotlin.services.appflow.transform.UpdateConnectorProfileOperationDeserializer
import aws.sdk.kotlin.services.appflow.transform.UpdateConnectorProfileOperationSerializer
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotNull
import org.junit.jupiter.api.Test
import aws.sdk.kotlin.services.appflow.serde.DeleteConnectorProfileOperationDeserializer as SerdeDeleteConnectorProfileDeserializer
import aws.sdk.kotlin.services.appflow.serde.DeleteConnectorProfileOperationSerializer as SerdeDeleteConnectorProfileSerializer
import aws.sdk.kotlin.services.appflow.transform.DeleteConnectorProfileOperationDeserializer as TransformDeleteConnectorProfileDeserializer
import aws.sdk.kotlin.services.appflow.transform.DeleteConnectorProfileOperationSerializer as TransformDeleteConnectorProfileSerializer

class ConnectorProfileOperationsTest {
    /**
     * Holds both properties and credentials, including SAPOData credentials next to the Salesforce
     * ones, so the serialized config carries more than one credential kind.
     */
    private val salesforceConfig = ConnectorProfileConfig.Builder().apply {
        connectorProfileProperties = ConnectorProfileProperties.Builder().apply {
            salesforce = SalesforceConnectorProfileProperties.Builder().apply {
                instanceUrl = "https://sf.example"
                sandboxEnvironment = true
            }.build()
        }.build()
        connectorProfileCredentials = ConnectorProfileCredentials.Builder().apply {
            salesforce = SalesforceConnectorProfileCredentials.Builder().apply {
                accessToken = "access"
                oAuthRequest = ConnectorOAuthRequest.Builder().apply { authCode = "code" }.build()
            }.build()
            // clientId and clientSecret sit two objects deep, under SAPOData and then
            // oAuthCredentials, in the expected JSON.
            sapoData = SapoDataConnectorProfileCredentials.Builder().apply {
                oAuthCredentials = OAuthCredentials.Builder().apply { clientId = "id"; clientSecret = "secret" }.build()
            }.build()
        }.build()
    }.build()

    /**
     * The expected JSON shows wire names that differ from the builder names. sandboxEnvironment is
     * sent as isSandboxEnvironment, and the salesforce and sapoData members as "Salesforce" and
     * "SAPOData". usePrivateLinkForMetadataAndAuthorization appears as false even though the
     * builder never set it.
     */
    private val salesforceConfigJson = """{
        "connectorProfileProperties": {"Salesforce": {"instanceUrl": "https://sf.example", "isSandboxEnvironment": true,
            "usePrivateLinkForMetadataAndAuthorization": false}},
        "connectorProfileCredentials": {"Salesforce": {"accessToken": "access", "oAuthRequest": {"authCode": "code"}},
            "SAPOData": {"oAuthCredentials": {"clientId": "id", "clientSecret": "secret"}}}}"""

    @Test
    fun createConnectorProfile() {
        val input = CreateConnectorProfileRequest.Builder().apply {
            clientToken = "token-1"
            connectionMode = ConnectionMode.fromValue("Public")
            connectorProfileName = "sales"
            connectorType = ConnectorType.fromValue("Salesforce")
            connectorProfileConfig = salesforceConfig
        }.build()
        // The string template inlines the Salesforce config JSON as the value of
        // connectorProfileConfig.
        assertJsonPost(
            CreateConnectorProfileOperationSerializer().send(input), "/create-connector-profile",
            """{"clientToken": "token-1", "connectionMode": "Public", "connectorProfileName": "sales",
                "connectorType": "Salesforce", "connectorProfileConfig": $salesforceConfigJson}""",
        )

        // Only the profile ARN is read back from the create response.
        val output = CreateConnectorProfileOperationDeserializer().receive(200, """{"connectorProfileArn": "arn:profile/sales"}""")
        assertEquals("arn:profile/sales", output.connectorProfileArn)
    }

    @Test
    fun deleteConnectorProfile() {
        val input = DeleteConnectorProfileRequest.Builder().apply {
            connectorProfileName = "sales"
            forceDelete = true
        }.build()
        val body = """{"connectorProfileName": "sales", "forceDelete": true}"""
        // The serde and transform serializers must produce the same path and body.
        assertJsonPost(SerdeDeleteConnectorProfileSerializer().send(input), "/delete-connector-profile", body)
        assertJsonPost(TransformDeleteConnectorProfileSerializer().send(input), "/delete-connector-profile", body)

        // The serde deserializer is given no body and the transform one an empty object. Both must
        // return a non-null output.
        assertNotNull(SerdeDeleteConnectorProfileDeserializer().receive(200, null))
        assertNotNull(TransformDeleteConnectorProfileDeserializer().receive(200, "{}"))
    }

    @Test
    fun describeConnectorProfiles() {
        // One profile carries three property kinds at once, Slack, CustomConnector and SAPOData,
        // so all three nested readers run on one response.
        val output = DescribeConnectorProfilesOperationDeserializer().receive(
            200,
            """{"nextToken": "next", "connectorProfileDetails": [{"connectorProfileName": "chat",
                "connectorProfileArn": "arn:profile/chat", "connectorType": "Slack", "connectionMode": "Public",
                "connectorLabel": "label", "connectorProfileProperties": {"Slack": {"instanceUrl": "https://slack.example"},
                "CustomConnector": {"profileProperties": {"region": "eu"}, "oAuth2Properties":
                {"tokenUrl": "https://token.example", "oAuth2GrantType": "CLIENT_CREDENTIALS"}},
                "SAPOData": {"applicationHostUrl": "https://sap.example", "portNumber": 443, "disableSSO": true,
                "oAuthProperties": {"tokenUrl": "https://sap.example/token", "oAuthScopes": ["read"]}}}}]}""",
        )
        assertEquals("next", output.nextToken)
        val profile = output.connectorProfileDetails!!.single()
        assertEquals("chat", profile.connectorProfileName)
        assertEquals("arn:profile/chat", profile.connectorProfileArn)
        assertEquals(ConnectorType.fromValue("Slack"), profile.connectorType)
        assertEquals(ConnectionMode.fromValue("Public"), profile.connectionMode)
        assertEquals("label", profile.connectorLabel)
        val properties = profile.connectorProfileProperties!!
        assertEquals("https://slack.example", properties.slack!!.instanceUrl)
        val custom = properties.customConnector!!
        // profileProperties is a string map, so {"region": "eu"} must equal mapOf("region" to
        // "eu").
        assertEquals(mapOf("region" to "eu"), custom.profileProperties)
        assertEquals("https://token.example", custom.oAuth2Properties!!.tokenUrl)
        // The grant type is compared by its wire string through value.
        assertEquals("CLIENT_CREDENTIALS", custom.oAuth2Properties!!.oAuth2GrantType.value)
        val sap = properties.sapoData!!
        assertEquals("https://sap.example", sap.applicationHostUrl)
        // portNumber is compared with the Int 443.
        assertEquals(443, sap.portNumber)
        // The JSON key "disableSSO" is read into disableSso.
        assertEquals(true, sap.disableSso)
        // clientNumber is not in the response, yet the assertion expects an empty string rather
        // than null.
        assertEquals("", sap.clientNumber)
        assertEquals(listOf("read"), sap.oAuthProperties!!.oAuthScopes)
    }

    @Test
    fun updateConnectorProfile() {
        // No connectorType is set here, and the expected body has no connectorType key, so an
        // unset field must be left out of the JSON.
        val input = UpdateConnectorProfileRequest.Builder().apply {
            clientToken = "token-2"
            connectionMode = ConnectionMode.fromValue("Private")
            connectorProfileName = "warehouse"
            connectorProfileConfig = ConnectorProfileConfig.Builder().apply {
                connectorProfileProperties = ConnectorProfileProperties.Builder().apply {
                    redshift = RedshiftConnectorProfileProperties.Builder().apply {
                        bucketName = "bucket"
                        roleArn = "arn:role"
                        // isRedshiftServerless keeps its is prefix on the wire, unlike
                        // sandboxEnvironment above.
                        isRedshiftServerless = true
                    }.build()
                }.build()
                connectorProfileCredentials = ConnectorProfileCredentials.Builder().apply {
                    customConnector = CustomConnectorProfileCredentials.Builder().apply {
                        // authenticationType is sent as its value string "APIKEY", with apiKey as
                        // a nested object beside it.
                        authenticationType = AuthenticationType.fromValue("APIKEY")
                        apiKey = ApiKeyCredentials.Builder().apply { apiKey = "key" }.build()
                    }.build()
                }.build()
            }.build()
        }.build()
        // The Redshift properties and the custom connector credentials must both appear under
        // connectorProfileConfig.
        assertJsonPost(
            UpdateConnectorProfileOperationSerializer().send(input), "/update-connector-profile",
            """{"clientToken": "token-2", "connectionMode": "Private", "connectorProfileName": "warehouse",
                "connectorProfileConfig": {
                "connectorProfileProperties": {"Redshift": {"bucketName": "bucket", "roleArn": "arn:role", "isRedshiftServerless": true}},
                "connectorProfileCredentials": {"CustomConnector": {"authenticationType": "APIKEY", "apiKey": {"apiKey": "key"}}}}}""",
        )

        // Status 200 sends this through the success path of
        // UpdateConnectorProfileOperationDeserializer, so connectorProfileArn is read from the
        // body and no error handling runs.
        val output = UpdateConnectorProfileOperationDeserializer().receive(200, """{"connectorProfileArn": "arn:profile/warehouse"}""")
        assertEquals("arn:profile/warehouse", output.connectorProfileArn)
    }
}
