/*
 * Reads one JSON object into CustomerProfilesDestinationProperties, taking domainName and
 * objectTypeName as strings. The loop asks the struct iterator for the index of each next known
 * key, stores the string in the builder, and skips the value of any other key. It stops at the end
 * of the object, and correctErrors then build produce the result.
 */
package aws.sdk.kotlin.services.appflow.transform

import aws.sdk.kotlin.services.appflow.model.CustomerProfilesDestinationProperties
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeCustomerProfilesDestinationPropertiesDocument(deserializer: Deserializer): CustomerProfilesDestinationProperties {
    val builder = CustomerProfilesDestinationProperties.Builder()
    val DOMAINNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("domainName"))
    val OBJECTTYPENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("objectTypeName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DOMAINNAME_DESCRIPTOR)
        field(OBJECTTYPENAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Keys are matched by name, not position, so
                // {"objectTypeName":"t","domainName":"d"} fills both properties; a key repeated
                // later overwrites the earlier value.
                DOMAINNAME_DESCRIPTOR.index -> builder.domainName = deserializeString()
                OBJECTTYPENAME_DESCRIPTOR.index -> builder.objectTypeName = deserializeString()
                // A null index means the object has ended. Unknown keys are skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Fills the required domain name with "" when the response left it out.
    builder.correctErrors()
    return builder.build()
}
