/*
 * Checks rules that the operation deserializers and serializers share, not any one operation's
 * data. failure hands a response to a deserializer and returns the AppflowException it must throw.
 * The error tests use it to check that a code selects the exception class, and that an unknown
 * code or an unreadable body falls back to the base class. Other tests cover how readers treat
 * unknown keys, null elements, a missing body and missing required members. The last two tests
 * parse serialized request bodies to check the client token and an unset forceDelete.
 */
package aws.sdk.kotlin.services.appflow

import aws.sdk.kotlin.services.appflow.model.AppflowException
import aws.sdk.kotlin.services.appflow.model.ConnectorType
import aws.sdk.kotlin.services.appflow.model.CreateFlowRequest
import aws.sdk.kotlin.services.appflow.model.DeleteFlowRequest
import aws.sdk.kotlin.services.appflow.model.FlowStatus
import aws.sdk.kotlin.services.appflow.model.StartFlowRequest
import aws.sdk.kotlin.services.appflow.serde.DescribeConnectorProfilesOperationDeserializer
import aws.sdk.kotlin.services.appflow.serde.DescribeFlowOperationDeserializer
import aws.sdk.kotlin.services.appflow.serde.ListConnectorEntitiesOperationDeserializer
import aws.sdk.kotlin.services.appflow.serde.ListConnectorsOperationDeserializer
import aws.sdk.kotlin.services.appflow.serde.ResetConnectorMetadataCacheOperationDeserializer
import aws.sdk.kotlin.services.appflow.serde.StartFlowOperationSerializer
import aws.sdk.kotlin.services.appflow.serde.StopFlowOperationDeserializer
import aws.sdk.kotlin.services.appflow.serde.UpdateFlowOperationDeserializer
import aws.sdk.kotlin.services.appflow.transform.CreateConnectorProfileOperationDeserializer
import aws.sdk.kotlin.services.appflow.transform.CreateFlowOperationDeserializer
import aws.sdk.kotlin.services.appflow.transform.CreateFlowOperationSerializer
import aws.sdk.kotlin.services.appflow.transform.DeleteFlowOperationSerializer
import aws.sdk.kotlin.services.appflow.transform.DescribeConnectorEntityOperationDeserializer
import aws.sdk.kotlin.services.appflow.transform.UnregisterConnectorOperationDeserializer
import aws.sdk.kotlin.services.appflow.transform.UntagResourceOperationDeserializer
import aws.sdk.kotlin.services.appflow.transform.UpdateConnectorProfileOperationDeserializer
import aws.sdk.kotlin.services.appflow.transform.UpdateConnectorRegistrationOperationDeserializer
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.serde.DeserializationException
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertInstanceOf
import org.junit.jupiter.api.Assertions.assertNotNull
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Test
import aws.sdk.kotlin.services.appflow.serde.DeleteConnectorProfileOperationDeserializer as SerdeDeleteConnectorProfileDeserializer
import aws.sdk.kotlin.services.appflow.serde.DeleteFlowOperationDeserializer as SerdeDeleteFlowDeserializer
import aws.sdk.kotlin.services.appflow.serde.DescribeConnectorOperationDeserializer as SerdeDescribeConnectorDeserializer
import aws.sdk.kotlin.services.appflow.serde.DescribeFlowExecutionRecordsOperationDeserializer as SerdeDescribeFlowExecutionRecordsDeserializer
import aws.sdk.kotlin.services.appflow.serde.RegisterConnectorOperationDeserializer as SerdeRegisterConnectorDeserializer
import aws.sdk.kotlin.services.appflow.transform.DeleteConnectorProfileOperationDeserializer as TransformDeleteConnectorProfileDeserializer
import aws.sdk.kotlin.services.appflow.transform.DescribeConnectorOperationDeserializer as TransformDescribeConnectorDeserializer
import aws.sdk.kotlin.services.appflow.transform.DescribeFlowExecutionRecordsOperationDeserializer as TransformDescribeFlowExecutionRecordsDeserializer
import aws.sdk.kotlin.services.appflow.transform.RegisterConnectorOperationDeserializer as TransformRegisterConnectorDeserializer

class ProtocolRulesTest {
    /**
     * assertThrows accepts subclasses of AppflowException and returns the caught instance, so
     * callers can still check its exact class, message and errorCode; a deserializer that returns
     * normally or throws an unrelated type fails the test here.
     */
    private fun failure(deserializer: HttpDeserializer.NonStreaming<*>, status: Int, body: String?, vararg headers: Pair<String, String>): AppflowException =
        assertThrows(AppflowException::class.java) { deserializer.receive(status, body, *headers) }

    @Test
    fun eachOperationMapsTheCodesOfItsErrors() {
        // Each pair gives a code that one deserializer is expected to map to its own exception
        // class.
        val cases = listOf(
            SerdeDeleteConnectorProfileDeserializer() to "ConflictException",
            TransformDeleteConnectorProfileDeserializer() to "ConflictException",
            SerdeDeleteFlowDeserializer() to "ConflictException",
            SerdeDescribeConnectorDeserializer() to "ValidationException",
            TransformDescribeConnectorDeserializer() to "ValidationException",
            DescribeConnectorEntityOperationDeserializer() to "ConnectorServerException",
            DescribeConnectorProfilesOperationDeserializer() to "InternalServerException",
            TransformDescribeFlowExecutionRecordsDeserializer() to "ResourceNotFoundException",
            SerdeDescribeFlowExecutionRecordsDeserializer() to "ResourceNotFoundException",
            ListConnectorEntitiesOperationDeserializer() to "ConnectorAuthenticationException",
            ListConnectorsOperationDeserializer() to "InternalServerException",
            SerdeRegisterConnectorDeserializer() to "ThrottlingException",
            TransformRegisterConnectorDeserializer() to "ServiceQuotaExceededException",
            ResetConnectorMetadataCacheOperationDeserializer() to "ConflictException",
            StopFlowOperationDeserializer() to "UnsupportedOperationException",
            UpdateFlowOperationDeserializer() to "AccessDeniedException",
            CreateFlowOperationDeserializer() to "ServiceQuotaExceededException",
            CreateConnectorProfileOperationDeserializer() to "ConnectorAuthenticationException",
            UpdateConnectorProfileOperationDeserializer() to "ConflictException",
            UpdateConnectorRegistrationOperationDeserializer() to "ThrottlingException",
            UnregisterConnectorOperationDeserializer() to "ResourceNotFoundException",
            UntagResourceOperationDeserializer() to "ValidationException",
        )
        for ((deserializer, code) in cases) {
            // The code travels only in the X-Amzn-Errortype header, and the body supplies just the
            // message. For example, "ConflictException" with status 400 must yield an exception
            // whose class simple name is ConflictException and whose message is "m".
            val ex = failure(deserializer, 400, """{"message": "m"}""", "X-Amzn-Errortype" to code)
            // The failure message names the deserializer class, so a broken pair among the many
            // cases is easy to find.
            assertEquals(code, ex::class.simpleName, "${deserializer::class.qualifiedName} for $code")
            assertEquals("m", ex.message)
        }
    }

    @Test
    fun unknownCodeOrUnparsableBodyGivesTheServiceException() {
        // There is no header here, so the code comes from the body's __type. An unknown code must
        // yield exactly the base class, not a subclass, while errorCode still keeps the raw code.
        val unknown = failure(StopFlowOperationDeserializer(), 500, """{"__type": "BrandNewException", "message": "later"}""")
        assertEquals(AppflowException::class.java, unknown.javaClass)
        assertEquals("later", unknown.message)
        assertEquals("BrandNewException", unknown.errorCode)

        // A non-JSON body cannot be read as an error. The deserializer must still throw the base
        // exception, with a fixed message, a DeserializationException as its cause and no error
        // code.
        val unparsable = failure(UpdateFlowOperationDeserializer(), 502, "<html>bad gateway</html>")
        assertEquals(AppflowException::class.java, unparsable.javaClass)
        assertEquals("Failed to parse response as 'restJson1' error", unparsable.message)
        assertInstanceOf(DeserializationException::class.java, unparsable.cause)
        assertNull(unparsable.errorCode)
    }

    @Test
    fun unknownKeysAreSkippedWhole() {
        // Unknown keys sit before, between and inside known ones, and they hold nested arrays,
        // objects and nulls. Each must be skipped as one whole value, or the reader loses its
        // place and misses flowStatus, which follows "more".
        val output = DescribeFlowOperationDeserializer().receive(
            200,
            """{"extra": {"deep": [1, {"x": [true, null]}], "s": "t"}, "flowName": "orders",
                "sourceFlowConfig": {"future": [{"a": 1}], "connectorType": "S3"}, "more": [[], {}], "flowStatus": "Active"}""",
        )
        assertEquals("orders", output.flowName)
        assertEquals(FlowStatus.fromValue("Active"), output.flowStatus)
        assertEquals(ConnectorType.fromValue("S3"), output.sourceFlowConfig!!.connectorType)
    }

    @Test
    fun nullElementsAreDroppedOrRejectedAsEachReaderSays() {
        // transform/ readers drop null list elements and map values
        val records = TransformDescribeFlowExecutionRecordsDeserializer().receive(200, """{"flowExecutions": [null, {"executionId": "run-1"}]}""")
        // The null element is dropped rather than turned into an empty record, so one executionId
        // remains.
        assertEquals(listOf("run-1"), records.flowExecutions!!.map { it.executionId })
        val profiles = DescribeConnectorProfilesOperationDeserializer().receive(
            200,
            """{"connectorProfileDetails": [{"connectorProfileProperties": {"CustomConnector": {"profileProperties": {"a": null, "b": "x"}}}}]}""",
        )
        // The key a, whose value is null, vanishes from the map, while b is kept.
        assertEquals(mapOf("b" to "x"), profiles.connectorProfileDetails!!.single().connectorProfileProperties!!.customConnector!!.profileProperties)

        // serde/ readers reject them by name
        val connectors = assertThrows(DeserializationException::class.java) { ListConnectorsOperationDeserializer().receive(200, """{"connectors": [null]}""") }
        // The message names the containing member, connectors, not the position of the null
        // element.
        assertEquals("Invalid server response, missing required field from 'connectors'.", connectors.message)
        val entities = assertThrows(DeserializationException::class.java) {
            ListConnectorEntitiesOperationDeserializer().receive(200, """{"connectorEntityMap": {"Objects": null}}""")
        }
        assertEquals("Invalid server response, missing required field from 'connectorEntityMap'.", entities.message)
    }

    @Test
    fun missingBodyOrMissingRequiredMembers() {
        // A null body gives an output with every member null instead of an exception.
        val empty = DescribeFlowOperationDeserializer().receive(200, null)
        assertNull(empty.flowName)
        assertNull(empty.sourceFlowConfig)

        val profiles = DescribeConnectorProfilesOperationDeserializer().receive(
            200, """{"connectorProfileDetails": [{"connectorProfileProperties": {"Slack": {}}}]}""",
        )
        // Slack is an empty object, so instanceUrl is absent, yet the test expects an empty string
        // for it rather than null.
        assertEquals("", profiles.connectorProfileDetails!!.single().connectorProfileProperties!!.slack!!.instanceUrl)
    }

    @Test
    fun clientTokenIsKeptWhenGivenAndGeneratedWhenNot() {
        // Reads clientToken from the parsed body, giving null when the key is absent.
        fun token(request: HttpRequestBuilder) = (bodyJson(request) as Map<*, *>)["clientToken"]
        val given = StartFlowRequest.Builder().apply { flowName = "orders"; clientToken = "mine" }.build()
        assertEquals("mine", token(StartFlowOperationSerializer().send(given)))
        // With no token set, the serializer must still put a non-null value in the body; the test
        // checks only that it is present, not its form.
        assertNotNull(token(StartFlowOperationSerializer().send(StartFlowRequest.Builder().apply { flowName = "orders" }.build())))

        // CreateFlow follows the same rule; only flowName and clientToken are set, and only the
        // token is checked.
        val givenCreate = CreateFlowRequest.Builder().apply { flowName = "orders"; clientToken = "mine" }.build()
        assertEquals("mine", token(CreateFlowOperationSerializer().send(givenCreate)))
        assertNotNull(token(CreateFlowOperationSerializer().send(CreateFlowRequest.Builder().apply { flowName = "orders" }.build())))
    }

    @Test
    fun falseForceDeleteIsLeftOutByTheTransformSerializer() {
        val input = DeleteFlowRequest.Builder().apply { flowName = "orders" }.build()
        // forceDelete is never set here, and the body must not contain the key at all, not even as
        // false.
        assertFalse((bodyJson(DeleteFlowOperationSerializer().send(input)) as Map<*, *>).containsKey("forceDelete"))
    }
}
