/*
 * Converts a JSON object to and from a string-keyed map of plain values, passing through
 * JsonElement and the Serialization helpers in both directions.
 */
package co.evrato.sdk.common.utils

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject

internal object MapAnySerializer : KSerializer<Map<String, Any>> {
    /**
     * The descriptor is built anew each time it is read, since this is a getter.
     */
    override val descriptor: SerialDescriptor
        get() = buildClassSerialDescriptor(serialName = "MapAny")

    override fun deserialize(decoder: Decoder): Map<String, Any> {
        // Works only with the JSON format, and any other decoder fails with IllegalStateException.
        val jsonDecoder = decoder as? JsonDecoder
            ?: error("Expected JsonDecoder")

        // jsonObject throws if the top-level element is not an object, such as an array.
        val element = jsonDecoder.decodeJsonElement().jsonObject

        // A value that toAny maps to null is stored as an empty string, so the map never holds
        // null.
        return element.mapValues { (_, value) ->
            with(Serialization) { value.toAny() } ?: ""
        }
    }

    override fun serialize(encoder: Encoder, value: Map<String, Any>) {
        val element = Serialization.anyToJsonElement(value).jsonObject
        encoder.encodeSerializableValue(JsonElement.serializer(), element)
    }
}
