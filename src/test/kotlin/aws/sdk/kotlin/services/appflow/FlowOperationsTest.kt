/*
 * Round-trips each flow operation through its request serializer and response deserializer.
 * Builders assemble typed requests, send turns them into HTTP requests, and assertJsonPost checks
 * each request's method, path, content type and parsed JSON body. Canned JSON responses then go
 * through receive so the typed outputs can be checked. The fields source, destination and task are
 * built once and shared by createFlow and updateFlow, and flowJson is their expected JSON form,
 * spliced into request and response bodies. Where both the serde and transform packages hold a
 * class for one operation, the same input or body goes through both, and the same assertions must
 * hold for each.
 */
package aws.sdk.kotlin.services.appflow

import aws.sdk.kotlin.services.appflow.model.ConnectorOperator
import aws.sdk.kotlin.services.appflow.model.ConnectorType
import aws.sdk.kotlin.services.appflow.model.CreateFlowRequest
import aws.sdk.kotlin.services.appflow.model.CustomConnectorSourceProperties
import aws.sdk.kotlin.services.appflow.model.CustomerProfilesDestinationProperties
import aws.sdk.kotlin.services.appflow.model.DataTransferApi
import aws.sdk.kotlin.services.appflow.model.DataTransferApiType
import aws.sdk.kotlin.services.appflow.model.DeleteFlowRequest
import aws.sdk.kotlin.services.appflow.model.DescribeFlowExecutionRecordsRequest
import aws.sdk.kotlin.services.appflow.model.DescribeFlowRequest
import aws.sdk.kotlin.services.appflow.model.DestinationConnectorProperties
import aws.sdk.kotlin.services.appflow.model.DestinationFlowConfig
import aws.sdk.kotlin.services.appflow.model.ErrorHandlingConfig
import aws.sdk.kotlin.services.appflow.model.ExecutionStatus
import aws.sdk.kotlin.services.appflow.model.FlowStatus
import aws.sdk.kotlin.services.appflow.model.IncrementalPullConfig
import aws.sdk.kotlin.services.appflow.model.LookoutMetricsDestinationProperties
import aws.sdk.kotlin.services.appflow.model.RedshiftDestinationProperties
import aws.sdk.kotlin.services.appflow.model.S3ConnectorOperator
import aws.sdk.kotlin.services.appflow.model.S3SourceProperties
import aws.sdk.kotlin.services.appflow.model.SapoDataPaginationConfig
import aws.sdk.kotlin.services.appflow.model.SapoDataParallelismConfig
import aws.sdk.kotlin.services.appflow.model.SapoDataSourceProperties
import aws.sdk.kotlin.services.appflow.model.SourceConnectorProperties
import aws.sdk.kotlin.services.appflow.model.SourceFlowConfig
import aws.sdk.kotlin.services.appflow.model.StartFlowRequest
import aws.sdk.kotlin.services.appflow.model.StopFlowRequest
import aws.sdk.kotlin.services.appflow.model.Task
import aws.sdk.kotlin.services.appflow.model.TaskType
import aws.sdk.kotlin.services.appflow.model.TriggerConfig
import aws.sdk.kotlin.services.appflow.model.TriggerType
import aws.sdk.kotlin.services.appflow.model.UpdateFlowRequest
import aws.sdk.kotlin.services.appflow.serde.ListFlowsOperationDeserializer
import aws.sdk.kotlin.services.appflow.serde.StartFlowOperationSerializer
import aws.sdk.kotlin.services.appflow.serde.StopFlowOperationDeserializer
import aws.sdk.kotlin.services.appflow.serde.StopFlowOperationSerializer
import aws.sdk.kotlin.services.appflow.serde.UpdateFlowOperationDeserializer
import aws.sdk.kotlin.services.appflow.serde.UpdateFlowOperationSerializer
import aws.sdk.kotlin.services.appflow.transform.CreateFlowOperationDeserializer
import aws.sdk.kotlin.services.appflow.transform.CreateFlowOperationSerializer
import aws.sdk.kotlin.services.appflow.transform.DeleteFlowOperationSerializer
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotNull
import org.junit.jupiter.api.Test
import aws.sdk.kotlin.services.appflow.serde.DeleteFlowOperationDeserializer as SerdeDeleteFlowDeserializer
import aws.sdk.kotlin.services.appflow.serde.DescribeFlowExecutionRecordsOperationDeserializer as SerdeDescribeFlowExecutionRecordsDeserializer
import aws.sdk.kotlin.services.appflow.serde.DescribeFlowExecutionRecordsOperationSerializer as SerdeDescribeFlowExecutionRecordsSerializer
import aws.sdk.kotlin.services.appflow.serde.DescribeFlowOperationDeserializer as SerdeDescribeFlowDeserializer
import aws.sdk.kotlin.services.appflow.serde.DescribeFlowOperationSerializer as SerdeDescribeFlowSerializer
import aws.sdk.kotlin.services.appflow.transform.DeleteFlowOperationDeserializer as TransformDeleteFlowDeserializer
import aws.sdk.kotlin.services.appflow.transform.DescribeFlowExecutionRecordsOperationDeserializer as TransformDescribeFlowExecutionRecordsDeserializer
import aws.sdk.kotlin.services.appflow.transform.DescribeFlowExecutionRecordsOperationSerializer as TransformDescribeFlowExecutionRecordsSerializer
import aws.sdk.kotlin.services.appflow.transform.DescribeFlowOperationDeserializer as TransformDescribeFlowDeserializer
import aws.sdk.kotlin.services.appflow.transform.DescribeFlowOperationSerializer as TransformDescribeFlowSerializer

class FlowOperationsTest {
    /**
     * Fills three connector-property branches at once (S3, custom connector, SAPOData), so one
     * round trip covers each nested shape; it must stay in step with the sourceFlowConfig part of
     * flowJson.
     */
    private val source = SourceFlowConfig.Builder().apply {
        connectorType = ConnectorType.fromValue("S3")
        incrementalPullConfig = IncrementalPullConfig.Builder().apply { datetimeTypeFieldName = "updated" }.build()
        sourceConnectorProperties = SourceConnectorProperties.Builder().apply {
            s3 = S3SourceProperties.Builder().apply { bucketName = "in"; bucketPrefix = "raw" }.build()
            customConnector = CustomConnectorSourceProperties.Builder().apply {
                entityName = "orders"
                // On the wire these two members take the capitalised keys "Name" and "Type" in
                // flowJson, unlike the camel-case keys around them, so this builder pins that
                // mapping.
                dataTransferApi = DataTransferApi.Builder().apply { name = "bulk"; type = DataTransferApiType.fromValue("ASYNC") }.build()
            }.build()
            sapoData = SapoDataSourceProperties.Builder().apply {
                objectPath = "/sap/orders"
                // 500 and 4 travel as JSON integers; readValue reads both sides with intValue, so
                // the serialized body and the expected one each compare them as Int.
                paginationConfig = SapoDataPaginationConfig.Builder().apply { maxPageSize = 500 }.build()
                parallelismConfig = SapoDataParallelismConfig.Builder().apply { maxParallelism = 4 }.build()
            }.build()
        }.build()
    }.build()
    /**
     * A single destination, sent as the only element of destinationFlowConfigList; describeFlow
     * reads it back with single(), so adding a second destination would break that test.
     */
    private val destination = DestinationFlowConfig.Builder().apply {
        connectorType = ConnectorType.fromValue("Redshift")
        connectorProfileName = "warehouse"
        destinationConnectorProperties = DestinationConnectorProperties.Builder().apply {
            redshift = RedshiftDestinationProperties.Builder().apply {
                // `object` is backticked because object is a Kotlin keyword; on the wire it is the
                // plain key "object".
                `object` = "orders"
                intermediateBucketName = "stage"
                errorHandlingConfig = ErrorHandlingConfig.Builder().apply { bucketName = "errors" }.build()
            }.build()
            customerProfiles = CustomerProfilesDestinationProperties.Builder().apply { domainName = "crm"; objectTypeName = "Order" }.build()
            // Built with no fields, it is expected to serialize as the empty object {} under
            // "LookoutMetrics"; describeFlow checks that an empty object in a response still gives
            // a non-null value.
            lookoutMetrics = LookoutMetricsDestinationProperties.Builder().build()
        }.build()
    }.build()
    private val task = Task.Builder().apply {
        sourceFields = listOf("id")
        destinationField = "id"
        taskType = TaskType.fromValue("Map")
        // Expected on the wire as {"S3": "NO_OP"}, so the s3 member takes the upper-case key.
        connectorOperator = ConnectorOperator.Builder().apply { s3 = S3ConnectorOperator.fromValue("NO_OP") }.build()
    }.build()
    /**
     * A JSON fragment with no outer braces, so each test can wrap it with its own extra keys. For
     * example, createFlow sends {"clientToken": "token-1", $flowJson} and the describeFlow
     * response adds flowArn and flowStatus. Its keys must match the builders above exactly,
     * because assertJsonPost compares parsed trees, where whitespace and key order do not count.
     */
    private val flowJson = """"flowName": "orders", "description": "copy",
        "sourceFlowConfig": {"connectorType": "S3", "incrementalPullConfig": {"datetimeTypeFieldName": "updated"},
            "sourceConnectorProperties": {"S3": {"bucketName": "in", "bucketPrefix": "raw"},
            "CustomConnector": {"entityName": "orders", "dataTransferApi": {"Name": "bulk", "Type": "ASYNC"}},
            "SAPOData": {"objectPath": "/sap/orders", "paginationConfig": {"maxPageSize": 500}, "parallelismConfig": {"maxParallelism": 4}}}},
        "destinationFlowConfigList": [{"connectorType": "Redshift", "connectorProfileName": "warehouse",
            "destinationConnectorProperties": {"Redshift": {"object": "orders", "intermediateBucketName": "stage",
            "errorHandlingConfig": {"bucketName": "errors"}},
            "CustomerProfiles": {"domainName": "crm", "objectTypeName": "Order"}, "LookoutMetrics": {}}}],
        "tasks": [{"sourceFields": ["id"], "destinationField": "id", "taskType": "Map", "connectorOperator": {"S3": "NO_OP"}}],
        "triggerConfig": {"triggerType": "OnDemand"}"""

    @Test
    fun createFlow() {
        // clientToken is set explicitly so the expected body can name it; ProtocolRulesTest covers
        // the case where it is left out.
        val input = CreateFlowRequest.Builder().apply {
            clientToken = "token-1"
            flowName = "orders"
            description = "copy"
            sourceFlowConfig = source
            destinationFlowConfigList = listOf(destination)
            tasks = listOf(task)
            triggerConfig = TriggerConfig.Builder().apply { triggerType = TriggerType.fromValue("OnDemand") }.build()
        }.build()
        // The body must hold exactly these keys; one missing or extra key makes the two parsed
        // maps differ.
        assertJsonPost(CreateFlowOperationSerializer().send(input), "/create-flow", """{"clientToken": "token-1", $flowJson}""")

        // Only status 200 and the body are given, with no headers; flowStatus arrives as the
        // string "Draft" and is compared against FlowStatus.fromValue of that same string.
        val output = CreateFlowOperationDeserializer().receive(200, """{"flowArn": "arn:flow/orders", "flowStatus": "Draft"}""")
        assertEquals("arn:flow/orders", output.flowArn)
        assertEquals(FlowStatus.fromValue("Draft"), output.flowStatus)
    }

    @Test
    fun deleteFlow() {
        // forceDelete = true must appear as a JSON boolean; when it is left unset, the transform
        // serializer omits the key (see ProtocolRulesTest).
        val input = DeleteFlowRequest.Builder().apply { flowName = "orders"; forceDelete = true }.build()
        assertJsonPost(DeleteFlowOperationSerializer().send(input), "/delete-flow", """{"flowName": "orders", "forceDelete": true}""")

        // The two deserializers get different empty responses, "{}" and a null body, and each must
        // still return an output object instead of throwing.
        assertNotNull(SerdeDeleteFlowDeserializer().receive(200, "{}"))
        assertNotNull(TransformDeleteFlowDeserializer().receive(200, null))
    }

    @Test
    fun describeFlow() {
        val input = DescribeFlowRequest.Builder().apply { flowName = "orders" }.build()
        // Both serializers must build the identical request from the same input.
        assertJsonPost(SerdeDescribeFlowSerializer().send(input), "/describe-flow", """{"flowName": "orders"}""")
        assertJsonPost(TransformDescribeFlowSerializer().send(input), "/describe-flow", """{"flowName": "orders"}""")

        // The response reuses flowJson, so the fields sent in createFlow are read back here; tasks
        // and triggerConfig are in the body but are not asserted.
        val body = """{"flowArn": "arn:flow/orders", "flowStatus": "Active", $flowJson}"""
        // Both outputs are built before any assertion runs, so a deserializer that throws fails
        // the test before either output is checked.
        for (output in listOf(SerdeDescribeFlowDeserializer().receive(200, body), TransformDescribeFlowDeserializer().receive(200, body))) {
            assertEquals("orders", output.flowName)
            assertEquals("arn:flow/orders", output.flowArn)
            assertEquals(FlowStatus.fromValue("Active"), output.flowStatus)
            assertEquals("copy", output.description)
            // !! turns a missing nested object into a NullPointerException, which fails the test
            // just as a wrong value would.
            val sourceConfig = output.sourceFlowConfig!!
            assertEquals("updated", sourceConfig.incrementalPullConfig!!.datetimeTypeFieldName)
            assertEquals(ConnectorType.fromValue("S3"), sourceConfig.connectorType)
            val api = sourceConfig.sourceConnectorProperties!!.customConnector!!.dataTransferApi!!
            assertEquals("bulk", api.name)
            assertEquals(DataTransferApiType.fromValue("ASYNC"), api.type)
            val sap = sourceConfig.sourceConnectorProperties!!.sapoData!!
            assertEquals("/sap/orders", sap.objectPath)
            assertEquals(500, sap.paginationConfig!!.maxPageSize)
            assertEquals(4, sap.parallelismConfig!!.maxParallelism)
            // single() also asserts that the list holds exactly one element.
            val destinationProperties = output.destinationFlowConfigList!!.single().destinationConnectorProperties!!
            assertEquals("crm", destinationProperties.customerProfiles!!.domainName)
            assertEquals("Order", destinationProperties.customerProfiles!!.objectTypeName)
            // LookoutMetrics is {} in the body, so only its presence can be checked.
            assertNotNull(destinationProperties.lookoutMetrics)
            val redshift = destinationProperties.redshift!!
            assertEquals("orders", redshift.`object`)
            assertEquals("stage", redshift.intermediateBucketName)
            assertEquals("errors", redshift.errorHandlingConfig!!.bucketName)
        }
    }

    @Test
    fun describeFlowExecutionRecords() {
        // All three members are set, so the paging fields maxResults and nextToken must also reach
        // the body.
        val input = DescribeFlowExecutionRecordsRequest.Builder().apply {
            flowName = "orders"
            maxResults = 5
            nextToken = "page-2"
        }.build()
        // The same expected body serves both serializers; maxResults must go out as the number 5,
        // not as a string.
        val body = """{"flowName": "orders", "maxResults": 5, "nextToken": "page-2"}"""
        assertJsonPost(SerdeDescribeFlowExecutionRecordsSerializer().send(input), "/describe-flow-execution-records", body)
        assertJsonPost(TransformDescribeFlowExecutionRecordsSerializer().send(input), "/describe-flow-execution-records", body)

        // Nested three levels deep: a list of executions, each holding a list of catalog details
        // with two registration outputs; the "message" key is present but not asserted.
        val response = """{"nextToken": "page-3", "flowExecutions": [{"executionId": "run-1", "executionStatus": "Successful",
            "metadataCatalogDetails": [{"tableName": "orders", "tableRegistrationOutput": {"message": "ok", "result": "done",
            "status": "Successful"}, "partitionRegistrationOutput": {"result": "skipped"}}]}]}"""
        // Both deserializers read the same response and must agree on every checked field.
        for (output in listOf(TransformDescribeFlowExecutionRecordsDeserializer().receive(200, response), SerdeDescribeFlowExecutionRecordsDeserializer().receive(200, response))) {
            assertEquals("page-3", output.nextToken)
            val record = output.flowExecutions!!.single()
            assertEquals("run-1", record.executionId)
            assertEquals(ExecutionStatus.fromValue("Successful"), record.executionStatus)
            val detail = record.metadataCatalogDetails!!.single()
            assertEquals("orders", detail.tableName)
            assertEquals("done", detail.tableRegistrationOutput!!.result)
            // ExecutionStatus parses both the execution's status and the nested registration
            // status from the same string form.
            assertEquals(ExecutionStatus.fromValue("Successful"), detail.tableRegistrationOutput!!.status)
            assertEquals("skipped", detail.partitionRegistrationOutput!!.result)
        }
    }

    @Test
    fun listFlows() {
        // ListFlows is only checked in the response direction; the nextToken "more" must pass
        // through unchanged.
        val output = ListFlowsOperationDeserializer().receive(
            200,
            """{"nextToken": "more", "flows": [{"flowName": "orders", "flowArn": "arn:flow/orders",
                "flowStatus": "Suspended", "description": "copy"}]}""",
        )
        assertEquals("more", output.nextToken)
        val flow = output.flows!!.single()
        assertEquals("orders", flow.flowName)
        assertEquals("arn:flow/orders", flow.flowArn)
        assertEquals(FlowStatus.fromValue("Suspended"), flow.flowStatus)
        assertEquals("copy", flow.description)
    }

    @Test
    fun startFlow() {
        val input = StartFlowRequest.Builder().apply { clientToken = "token-3"; flowName = "orders" }.build()
        // StartFlow has only a request check here; clientToken and flowName make up the whole
        // body.
        assertJsonPost(StartFlowOperationSerializer().send(input), "/start-flow", """{"clientToken": "token-3", "flowName": "orders"}""")
    }

    @Test
    fun stopFlow() {
        val input = StopFlowRequest.Builder().apply { flowName = "orders" }.build()
        // The request body holds only flowName, and the response gives back the flow's ARN and its
        // new status.
        assertJsonPost(StopFlowOperationSerializer().send(input), "/stop-flow", """{"flowName": "orders"}""")

        val output = StopFlowOperationDeserializer().receive(200, """{"flowArn": "arn:flow/orders", "flowStatus": "Suspended"}""")
        assertEquals("arn:flow/orders", output.flowArn)
        assertEquals(FlowStatus.fromValue("Suspended"), output.flowStatus)
    }

    @Test
    fun updateFlow() {
        // Same members as createFlow, so the expected body differs only in its clientToken and
        // path.
        val input = UpdateFlowRequest.Builder().apply {
            clientToken = "token-4"
            flowName = "orders"
            description = "copy"
            sourceFlowConfig = source
            destinationFlowConfigList = listOf(destination)
            tasks = listOf(task)
            triggerConfig = TriggerConfig.Builder().apply { triggerType = TriggerType.fromValue("OnDemand") }.build()
        }.build()
        assertJsonPost(UpdateFlowOperationSerializer().send(input), "/update-flow", """{"clientToken": "token-4", $flowJson}""")

        // The response carries only flowStatus; no other output member is checked.
        val output = UpdateFlowOperationDeserializer().receive(200, """{"flowStatus": "Active"}""")
        assertEquals(FlowStatus.fromValue("Active"), output.flowStatus)
    }
}
