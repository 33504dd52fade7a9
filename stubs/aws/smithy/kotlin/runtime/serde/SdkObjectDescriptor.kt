// Stand-in for the serde part of the runtime library that the code was written against: field and
// object descriptors, written from their callers in this project.
package aws.smithy.kotlin.runtime.serde

enum class SerialKind { Boolean, Enum, Integer, List, Map, String, Struct }

/** A trait that a format reads off a field descriptor, such as the JSON key. */
interface FieldTrait

class SdkFieldDescriptor(val kind: SerialKind, vararg traits: FieldTrait) {
    val traits: List<FieldTrait> = traits.toList()

    /** The field's place among the fields of its object descriptor, set by [SdkObjectDescriptor.build]. */
    var index: Int = -1
        internal set
}

class SdkObjectDescriptor private constructor(val fields: List<SdkFieldDescriptor>) {
    class DslBuilder {
        private val fields = mutableListOf<SdkFieldDescriptor>()

        fun field(descriptor: SdkFieldDescriptor) {
            descriptor.index = fields.size
            fields.add(descriptor)
        }

        internal fun build() = SdkObjectDescriptor(fields.toList())
    }

    companion object {
        fun build(block: DslBuilder.() -> Unit): SdkObjectDescriptor = DslBuilder().apply(block).build()
    }
}

class DeserializationException(message: String?, cause: Throwable? = null) : RuntimeException(message, cause)
