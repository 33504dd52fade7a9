/*
 * Checks request serialization and response deserialization for the connector operations. Each
 * test builds a request, hands the serializer's output to assertJsonPost with the expected path
 * and JSON body, then feeds a status-200 body to the matching deserializer and asserts on the
 * parsed fields. Where an operation has a serializer or deserializer in both the serde and
 * transform packages, the imports alias the two apart. The test then runs both against the same
 * input and expectation, so they must agree.
 */
package aws.sdk.kotlin.services.appflow

import aws.sdk.kotlin.services.appflow.model.ConnectorProvisioningConfig
import aws.sdk.kotlin.services.appflow.model.ConnectorProvisioningType
import aws.sdk.kotlin.services.appflow.model.ConnectorType
import aws.sdk.kotlin.services.appflow.model.DescribeConnectorEntityRequest
import aws.sdk.kotlin.services.appflow.model.DescribeConnectorRequest
import aws.sdk.kotlin.services.appflow.model.LambdaConnectorProvisioningConfig
import aws.sdk.kotlin.services.appflow.model.RegisterConnectorRequest
import aws.sdk.kotlin.services.appflow.model.ResetConnectorMetadataCacheRequest
import aws.sdk.kotlin.services.appflow.model.UnregisterConnectorRequest
import aws.sdk.kotlin.services.appflow.model.UpdateConnectorRegistrationRequest
import aws.sdk.kotlin.services.appflow.serde.ListConnectorEntitiesOperationDeserializer
import aws.sdk.kotlin.services.appflow.serde.ListConnectorsOperationDeserializer
import aws.sdk.kotlin.services.appflow.serde.ResetConnectorMetadataCacheOperationDeserializer
import aws.sdk.kotlin.services.appflow.serde.ResetConnectorMetadataCacheOperationSerializer
import aws.sdk.kotlin.services.appflow.transform.DescribeConnectorEntityOperationDeserializer
import aws.sdk.kotlin.services.appflow.transform.DescribeConnectorEntityOperationSerializer
import aws.sdk.kotlin.services.appflow.transform.UnregisterConnectorOperationDeserializer
import aws.sdk.kotlin.services.appflow.transform.UnregisterConnectorOperationSerializer
import aws.sdk.kotlin.services.appflow.transform.UntagResourceOperationDeserializer
import aws.sdk.kotlin.services.appflow.transform.UpdateConnectorRegistrationOperationDeserializer
import aws.sdk.kotlin.services.appflow.transform.UpdateConnectorRegistrationOperationSerializer
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotNull
import org.junit.jupiter.api.Test
import aws.sdk.kotlin.services.appflow.serde.DescribeConnectorEntityOperationSerializer as SerdeDescribeConnectorEntitySerializer
import aws.sdk.kotlin.services.appflow.serde.DescribeConnectorOperationDeserializer as SerdeDescribeConnectorDeserializer
import aws.sdk.kotlin.services.appflow.serde.DescribeConnectorOperationSerializer as SerdeDescribeConnectorSerializer
import aws.sdk.kotlin.services.appflow.serde.RegisterConnectorOperationDeserializer as SerdeRegisterConnectorDeserializer
import aws.sdk.kotlin.services.appflow.serde.RegisterConnectorOperationSerializer as SerdeRegisterConnectorSerializer
import aws.sdk.kotlin.services.appflow.transform.DescribeConnectorOperationDeserializer as TransformDescribeConnectorDeserializer
import aws.sdk.kotlin.services.appflow.transform.DescribeConnectorOperationSerializer as TransformDescribeConnectorSerializer
import aws.sdk.kotlin.services.appflow.transform.RegisterConnectorOperationDeserializer as TransformRegisterConnectorDeserializer
import aws.sdk.kotlin.services.appflow.transform.RegisterConnectorOperationSerializer as TransformRegisterConnectorSerializer

class ConnectorOperationsTest {
    /**
     * Built once per test instance and shared by registerConnector and
     * updateConnectorRegistration. Both tests expect it to serialize as {"lambda": {"lambdaArn":
     * "arn:lambda"}}.
     */
    private val lambda = ConnectorProvisioningConfig.Builder().apply {
        lambda = LambdaConnectorProvisioningConfig.Builder().apply { lambdaArn = "arn:lambda" }.build()
    }.build()

    @Test
    fun describeConnector() {
        val input = DescribeConnectorRequest.Builder().apply {
            connectorLabel = "custom"
            // fromValue takes the wire string, so the expected body below carries the same
            // "CustomConnector" string back.
            connectorType = ConnectorType.fromValue("CustomConnector")
        }.build()
        val body = """{"connectorLabel": "custom", "connectorType": "CustomConnector"}"""
        // Both serializers must give the same path and body from one input, and a mismatch fails
        // on whichever assertion runs first.
        assertJsonPost(SerdeDescribeConnectorSerializer().send(input), "/describe-connector", body)
        assertJsonPost(TransformDescribeConnectorSerializer().send(input), "/describe-connector", body)

        // The response nests several levels: a metadata map keyed by "Honeycode", a list of
        // runtime settings, and custom auth configs that each hold a parameter list. Every level
        // is checked below.
        val response = """{"connectorConfiguration": {"connectorArn": "arn:connector", "connectorLabel": "custom",
            "connectorType": "CustomConnector", "connectorMetadata": {"Honeycode": {"oAuthScopes": ["read"]}},
            "connectorRuntimeSettings": [{"key": "region", "isRequired": true, "connectorSuppliedValueOptions": ["eu"]}],
            "authenticationConfig": {"customAuthConfigs": [{"customAuthenticationType": "token",
            "authParameters": [{"key": "secret", "isSensitiveField": true, "connectorSuppliedValues": ["a"]}]}]}}}"""
        // The identical assertions run over the outputs of both deserializers, so a field parsed
        // by one but not the other fails here.
        for (output in listOf(SerdeDescribeConnectorDeserializer().receive(200, response), TransformDescribeConnectorDeserializer().receive(200, response))) {
            val configuration = output.connectorConfiguration!!
            assertEquals("arn:connector", configuration.connectorArn)
            assertEquals("custom", configuration.connectorLabel)
            assertEquals(ConnectorType.fromValue("CustomConnector"), configuration.connectorType)
            assertEquals(listOf("read"), configuration.connectorMetadata!!.honeycode!!.oAuthScopes)
            // single() also requires that exactly one setting was parsed, neither none nor a
            // duplicate.
            val setting = configuration.connectorRuntimeSettings!!.single()
            assertEquals("region", setting.key)
            // The response key "isRequired" is read into the property named required.
            assertEquals(true, setting.required)
            assertEquals(listOf("eu"), setting.connectorSuppliedValueOptions)
            val customAuth = configuration.authenticationConfig!!.customAuthConfigs!!.single()
            assertEquals("token", customAuth.customAuthenticationType)
            val parameter = customAuth.authParameters!!.single()
            assertEquals("secret", parameter.key)
            assertEquals(true, parameter.isSensitiveField)
            assertEquals(listOf("a"), parameter.connectorSuppliedValues)
        }
    }

    @Test
    fun describeConnectorEntity() {
        val input = DescribeConnectorEntityRequest.Builder().apply {
            connectorEntityName = "Account"
            connectorProfileName = "sales"
            connectorType = ConnectorType.fromValue("Salesforce")
        }.build()
        val body = """{"connectorEntityName": "Account", "connectorProfileName": "sales", "connectorType": "Salesforce"}"""
        // Here the transform serializer is imported without an alias and the serde one under
        // SerdeDescribeConnectorEntitySerializer, and both must match the same body.
        assertJsonPost(DescribeConnectorEntityOperationSerializer().send(input), "/describe-connector-entity", body)
        assertJsonPost(SerdeDescribeConnectorEntitySerializer().send(input), "/describe-connector-entity", body)

        // Only the transform deserializer is checked for this operation. Asserting false for
        // isRetrievable also requires that a JSON false is parsed as false rather than left null.
        val output = DescribeConnectorEntityOperationDeserializer().receive(
            200,
            """{"connectorEntityFields": [{"identifier": "Id", "label": "Account ID",
                "sourceProperties": {"isQueryable": true, "isRetrievable": false}}]}""",
        )
        val field = output.connectorEntityFields!!.single()
        assertEquals("Id", field.identifier)
        assertEquals("Account ID", field.label)
        assertEquals(true, field.sourceProperties!!.isQueryable)
        assertEquals(false, field.sourceProperties!!.isRetrievable)
    }

    @Test
    fun listConnectorEntities() {
        // A paged response: nextToken must come through unchanged next to the entity map.
        val output = ListConnectorEntitiesOperationDeserializer().receive(
            200,
            """{"nextToken": "more", "connectorEntityMap": {"Objects": [{"name": "Account", "label": "Accounts"}]}}""",
        )
        assertEquals("more", output.nextToken)
        // connectorEntityMap maps a group name to a list of entities. getValue throws if "Objects"
        // was not parsed, and single() requires one entity in the list.
        val entity = output.connectorEntityMap!!.getValue("Objects").single()
        assertEquals("Account", entity.name)
        assertEquals("Accounts", entity.label)
    }

    @Test
    fun listConnectors() {
        // The connector summary list is parsed the same way, with connectorType turned back into
        // the enum.
        val output = ListConnectorsOperationDeserializer().receive(
            200,
            """{"nextToken": "more", "connectors": [{"connectorLabel": "custom", "connectorType": "CustomConnector"}]}""",
        )
        assertEquals("more", output.nextToken)
        val connector = output.connectors!!.single()
        assertEquals("custom", connector.connectorLabel)
        assertEquals(ConnectorType.fromValue("CustomConnector"), connector.connectorType)
    }

    @Test
    fun registerConnector() {
        val input = RegisterConnectorRequest.Builder().apply {
            clientToken = "token-1"
            connectorLabel = "custom"
            description = "mine"
            // The provisioning type is sent as its value string, "LAMBDA", in the expected body.
            connectorProvisioningType = ConnectorProvisioningType.fromValue("LAMBDA")
            connectorProvisioningConfig = lambda
        }.build()
        // The nested provisioning config must appear as an object inside the request body, not as
        // a string.
        val body = """{"clientToken": "token-1", "connectorLabel": "custom", "description": "mine",
            "connectorProvisioningType": "LAMBDA", "connectorProvisioningConfig": {"lambda": {"lambdaArn": "arn:lambda"}}}"""
        assertJsonPost(SerdeRegisterConnectorSerializer().send(input), "/register-connector", body)
        assertJsonPost(TransformRegisterConnectorSerializer().send(input), "/register-connector", body)

        val response = """{"connectorArn": "arn:connector"}"""
        // Each deserializer gets its own call on the same response body.
        assertEquals("arn:connector", SerdeRegisterConnectorDeserializer().receive(200, response).connectorArn)
        assertEquals("arn:connector", TransformRegisterConnectorDeserializer().receive(200, response).connectorArn)
    }

    @Test
    fun resetConnectorMetadataCache() {
        val input = ResetConnectorMetadataCacheRequest.Builder().apply {
            connectorProfileName = "sales"
            connectorType = ConnectorType.fromValue("Salesforce")
            connectorEntityName = "Account"
            entitiesPath = "/objects"
            apiVersion = "v1"
        }.build()
        // This operation has a single serializer, and all five request fields must appear in the
        // body.
        assertJsonPost(
            ResetConnectorMetadataCacheOperationSerializer().send(input), "/reset-connector-metadata-cache",
            """{"connectorProfileName": "sales", "connectorType": "Salesforce", "connectorEntityName": "Account",
                "entitiesPath": "/objects", "apiVersion": "v1"}""",
        )
        // An empty JSON object is enough, since only a non-null output is required.
        assertNotNull(ResetConnectorMetadataCacheOperationDeserializer().receive(200, "{}"))
    }

    @Test
    fun unregisterConnector() {
        // forceDelete true must go out as the JSON boolean true.
        val input = UnregisterConnectorRequest.Builder().apply { connectorLabel = "custom"; forceDelete = true }.build()
        assertJsonPost(
            UnregisterConnectorOperationSerializer().send(input), "/unregister-connector",
            """{"connectorLabel": "custom", "forceDelete": true}""",
        )
        // As with the reset test, a body of {} only has to yield a non-null output.
        assertNotNull(UnregisterConnectorOperationDeserializer().receive(200, "{}"))
    }

    @Test
    fun untagResource() {
        // A null body stands for a response with no payload, and the deserializer must still
        // return an output.
        assertNotNull(UntagResourceOperationDeserializer().receive(200, null))
    }

    @Test
    fun updateConnectorRegistration() {
        val input = UpdateConnectorRegistrationRequest.Builder().apply {
            clientToken = "token-2"
            connectorLabel = "custom"
            description = "v2"
            // No connectorProvisioningType is set, and the expected body has no such key, so an
            // unset field must be left out rather than written as null.
            connectorProvisioningConfig = lambda
        }.build()
        assertJsonPost(
            UpdateConnectorRegistrationOperationSerializer().send(input), "/update-connector-registration",
            """{"clientToken": "token-2", "connectorLabel": "custom", "description": "v2",
                "connectorProvisioningConfig": {"lambda": {"lambdaArn": "arn:lambda"}}}""",
        )
        // The connector ARN is the one field read back from this response.
        val output = UpdateConnectorRegistrationOperationDeserializer().receive(200, """{"connectorArn": "arn:connector"}""")
        assertEquals("arn:connector", output.connectorArn)
    }
}
