// Stand-in for the JSON deserializer of the runtime library that the code was written against. It
// reads real JSON, taking its tokens from jackson-core.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.PrimitiveDeserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

class JsonDeserializer(payload: ByteArray) : Deserializer, Deserializer.ElementIterator, Deserializer.EntryIterator {
    private val parser = JsonFactory().createParser(payload)

    // One token of look-ahead; while it is held, it is also the parser's current token.
    private var peeked: JsonToken? = null

    private fun peek(): JsonToken? {
        if (peeked == null) peeked = read()
        return peeked
    }

    private fun next(): JsonToken? {
        val token = peeked ?: read()
        peeked = null
        return token
    }

    private fun read(): JsonToken? = try {
        parser.nextToken()
    } catch (ex: IOException) {
        throw DeserializationException("Malformed JSON: ${ex.message}", ex)
    }

    private fun expect(expected: JsonToken) {
        val token = next()
        if (token != expected) throw DeserializationException("Expected $expected but found $token")
    }

    override fun deserializeStruct(descriptor: SdkObjectDescriptor): Deserializer.FieldIterator {
        expect(JsonToken.START_OBJECT)
        return Fields(this, descriptor)
    }

    override fun deserializeList(descriptor: SdkFieldDescriptor): Deserializer.ElementIterator {
        expect(JsonToken.START_ARRAY)
        return this
    }

    override fun deserializeMap(descriptor: SdkFieldDescriptor): Deserializer.EntryIterator {
        expect(JsonToken.START_OBJECT)
        return this
    }

    override fun deserializeString(): String {
        expect(JsonToken.VALUE_STRING)
        return parser.text
    }

    override fun deserializeInt(): Int {
        expect(JsonToken.VALUE_NUMBER_INT)
        return parser.intValue
    }

    override fun deserializeBoolean(): Boolean = when (val token = next()) {
        JsonToken.VALUE_TRUE -> true
        JsonToken.VALUE_FALSE -> false
        else -> throw DeserializationException("Expected a boolean but found $token")
    }

    override fun deserializeNull(): Nothing? {
        expect(JsonToken.VALUE_NULL)
        return null
    }

    override fun nextHasValue(): Boolean = peek() != JsonToken.VALUE_NULL

    override fun hasNextElement(): Boolean = hasNext(JsonToken.END_ARRAY)

    override fun hasNextEntry(): Boolean = hasNext(JsonToken.END_OBJECT)

    override fun key(): String {
        expect(JsonToken.FIELD_NAME)
        return parser.currentName()
    }

    private fun hasNext(end: JsonToken): Boolean = when (peek()) {
        end -> { next(); false }
        null -> throw DeserializationException("Unexpected end of JSON")
        else -> true
    }

    internal fun nextFieldName(): String? = when (val token = next()) {
        JsonToken.FIELD_NAME -> parser.currentName()
        JsonToken.END_OBJECT -> null
        else -> throw DeserializationException("Expected a field name but found $token")
    }

    internal fun skipValue() {
        when (val token = next()) {
            JsonToken.START_OBJECT, JsonToken.START_ARRAY -> try {
                parser.skipChildren()
            } catch (ex: IOException) {
                throw DeserializationException("Malformed JSON: ${ex.message}", ex)
            }
            null, JsonToken.END_OBJECT, JsonToken.END_ARRAY, JsonToken.FIELD_NAME ->
                throw DeserializationException("Expected a value but found $token")
            else -> Unit
        }
    }

    private class Fields(
        private val reader: JsonDeserializer,
        private val descriptor: SdkObjectDescriptor,
    ) : Deserializer.FieldIterator, PrimitiveDeserializer by reader {
        override fun findNextFieldIndex(): Int? {
            val name = reader.nextFieldName() ?: return null
            return descriptor.fields.firstOrNull { it.serialName == name }?.index ?: UNKNOWN_FIELD
        }

        override fun skipValue() = reader.skipValue()
    }

    private companion object {
        const val UNKNOWN_FIELD = -1
    }
}
