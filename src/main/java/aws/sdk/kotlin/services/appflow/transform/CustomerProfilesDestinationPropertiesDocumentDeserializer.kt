package aws.sdk.kotlin.services.appflow.transform

import aws.sdk.kotlin.services.appflow.model.CustomerProfilesDestinationProperties
import aws.sdk.kotlin.services.appflow.serde.deserializeErrorHandlingConfigDocument
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeCustomerProfilesDestinationPropertiesDocument(deserializer: Deserializer): CustomerProfilesDestinationProperties {
    val builder = CustomerProfilesDestinationProperties.Builder()
    val ERRORHANDLINGCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("errorHandlingConfig"))
    val OBJECT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("object"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ERRORHANDLINGCONFIG_DESCRIPTOR)
        field(OBJECT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested struct is read from the same deserializer at its current position.
                ERRORHANDLINGCONFIG_DESCRIPTOR.index -> builder.errorHandlingConfig = deserializeErrorHandlingConfigDocument(deserializer)
                // Backticks are needed because object is a Kotlin keyword.
                OBJECT_DESCRIPTOR.index -> builder.`object` = deserializeString()
                // A null index means the object has ended. Unknown keys are skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Fills the required object name with "" when the response left it out.
    builder.correctErrors()
    return builder.build()
}
