/*
 * Maps java.net.URL to a plain JSON string for kotlinx.serialization: encoding writes the URL's
 * toString text, and decoding builds a URL from the decoded string, so malformed text throws
 * MalformedURLException.
 */
package co.evrato.sdk.common.utils

import java.net.URL

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object URLSerializer : KSerializer<URL> {
    override val descriptor = PrimitiveSerialDescriptor("URL", PrimitiveKind.STRING)
    override fun deserialize(decoder: Decoder): URL {
        return URL(decoder.decodeString())
    }
    override fun serialize(encoder: Encoder, value: URL) {
        encoder.encodeString(value.toString())
    }
}
