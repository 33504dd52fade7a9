/*
 * Writes CustomerProfilesDestinationProperties as a flat JSON object with two string members,
 * domainName and objectTypeName.
 */
package aws.sdk.kotlin.services.appflow.serde

import aws.sdk.kotlin.services.appflow.model.CustomerProfilesDestinationProperties
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCustomerProfilesDestinationPropertiesDocument(serializer: Serializer, input: CustomerProfilesDestinationProperties) {
    val DOMAINNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("domainName"))
    val OBJECTTYPENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("objectTypeName"))
    // Output keys come from the JsonSerialName values, so renaming a descriptor changes the wire
    // format.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DOMAINNAME_DESCRIPTOR)
        field(OBJECTTYPENAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // domainName is required and always written; a null objectTypeName is left out.
        field(DOMAINNAME_DESCRIPTOR, input.domainName)
        input.objectTypeName?.let { field(OBJECTTYPENAME_DESCRIPTOR, it) }
    }
}
