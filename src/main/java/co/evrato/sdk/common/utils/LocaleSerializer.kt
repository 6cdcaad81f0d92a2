/*
 * Encodes a Locale as its language tag string and decodes it back, refusing blank tags and tags
 * that do not yield a real locale.
 */
package co.evrato.sdk.common.utils

import co.evrato.sdk.common.extensions.StringExtensions

import java.util.Locale

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object LocaleSerializer : KSerializer<Locale> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor(serialName = "Locale", kind = PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: Locale) {
        // For example, Locale.US is written as "en-US".
        encoder.encodeString(value.toLanguageTag())
    }

    override fun deserialize(decoder: Decoder): Locale {
        // Trimming first means a whitespace-only tag is treated as empty and rejected below.
        val tag = decoder.decodeString().trim()

        if (tag.isEmpty()) {
            throw SerializationException("Locale cannot be empty")
        }

        // Any tag that toLocale turns into Locale.ROOT is rejected, so a decoded value is never
        // the root locale.
        return with(StringExtensions) { tag.toLocale() }.takeIf { it != Locale.ROOT }
            ?: throw SerializationException("Invalid locale tag: $tag")
    }
}
