// Stand-in for the deserializer interfaces of the runtime library that the code was written against;
// a format such as JsonDeserializer implements them.
package aws.smithy.kotlin.runtime.serde

interface PrimitiveDeserializer {
    fun deserializeString(): String
    fun deserializeInt(): Int
    fun deserializeBoolean(): Boolean

    /** Consumes a null value. */
    fun deserializeNull(): Nothing?
}

interface Deserializer {
    fun deserializeStruct(descriptor: SdkObjectDescriptor): FieldIterator
    fun deserializeList(descriptor: SdkFieldDescriptor): ElementIterator
    fun deserializeMap(descriptor: SdkFieldDescriptor): EntryIterator

    interface FieldIterator : PrimitiveDeserializer {
        /** The index of the next field's descriptor, one no descriptor has for an unknown key, or null at the end. */
        fun findNextFieldIndex(): Int?

        /** Skips the current field's value whole. */
        fun skipValue()
    }

    interface ElementIterator : PrimitiveDeserializer {
        fun hasNextElement(): Boolean
        fun nextHasValue(): Boolean
    }

    interface EntryIterator : PrimitiveDeserializer {
        fun hasNextEntry(): Boolean
        fun key(): String
        fun nextHasValue(): Boolean
    }
}

inline fun <T> Deserializer.deserializeStruct(descriptor: SdkObjectDescriptor, block: Deserializer.FieldIterator.() -> T): T =
    deserializeStruct(descriptor).block()

inline fun <T> Deserializer.deserializeList(descriptor: SdkFieldDescriptor, block: Deserializer.ElementIterator.() -> T): T =
    deserializeList(descriptor).block()

inline fun <T> Deserializer.deserializeMap(descriptor: SdkFieldDescriptor, block: Deserializer.EntryIterator.() -> T): T =
    deserializeMap(descriptor).block()
