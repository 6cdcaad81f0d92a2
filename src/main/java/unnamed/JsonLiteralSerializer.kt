/*
 * Serializer for JsonLiteral that works only with the Json format. Decoding reads a whole JSON
 * element and accepts it only if it is a literal. Encoding picks the first matching primitive kind
 * for the literal's text.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonLiteral
import kotlinx.serialization.json.asJsonDecoder
import kotlinx.serialization.json.internal.JsonDecodingException
import kotlinx.serialization.json.verify

public object JsonLiteralSerializer : KSerializer<JsonLiteral> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING)

    /**
     * Any other element, such as an object or an array, raises JsonDecodingException with the
     * element text attached.
     */
    override fun deserialize(decoder: Decoder): JsonLiteral {
        val element = decoder.asJsonDecoder().decodeJsonElement()
        if (element !is JsonLiteral) throw JsonDecodingException(-1, "Unexpected JSON element, expected JsonLiteral, had ${element::class}", element.toString())
        return element
    }

    override fun serialize(encoder: Encoder, value: JsonLiteral) {
        verify(encoder)

        // Non-string literals are written as the narrowest primitive their content parses to
        when {
            // Quoted literals stay strings even when their text looks numeric, so "5" stays "5".
            value.isString -> encoder.encodeString(value.content)
            // When an inline type is set, the content goes through that inline descriptor as its
            // exact text.
            value.coerceToInlineType != null -> encoder.encodeInline(value.coerceToInlineType!!).encodeString(value.content)
            // Long is tested before Double, so 5 is written as a long and not as 5.0.
            value.content.toLongOrNull() != null -> encoder.encodeLong(value.content.toLong())
            // Text beyond the Long range, such as 18446744073709551615, goes through the ULong
            // descriptor; toLong keeps the same bits, which here gives -1.
            value.content.toULongOrNull() != null -> encoder.encodeInline(ULong.serializer().descriptor).encodeLong(value.content.toULong().toLong())
            value.content.toDoubleOrNull() != null -> encoder.encodeDouble(value.content.toDouble())
            // toBooleanStrictOrNull accepts only the exact text true or false.
            value.content.toBooleanStrictOrNull() != null -> encoder.encodeBoolean(value.content.toBoolean())
            else -> encoder.encodeString(value.content)
        }
    }
}
