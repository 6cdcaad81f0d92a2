/*
 * Converts ResponseData to and from a JSON object. Decoding accepts only a JsonDecoder and
 * requires the input element to be an object. Each value becomes a plain Kotlin value through
 * Serialization.toAny, and encoding goes back through Serialization.anyToJsonElement.
 */
package co.evrato.sdk.common.models

import co.evrato.sdk.common.utils.Serialization
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

object ResponseDataSerializer : KSerializer<ResponseData> {
    override val descriptor: SerialDescriptor =
        JsonObject.serializer().descriptor

    override fun deserialize(decoder: Decoder): ResponseData {
        val input = decoder as? JsonDecoder ?: error("Expected JsonDecoder")
        val obj = input.decodeJsonElement().jsonObject

        // Values that toAny turns into null are stored as an empty string, which matches the
        // default that ResponseData.get gives for missing keys.
        val map = obj.mapValues { (_, value) ->
            with(Serialization) { value.toAny() } ?: ""
        }
        return ResponseData(map)
    }

    override fun serialize(encoder: Encoder, value: ResponseData) {
        val jsonElement = Serialization.anyToJsonElement(value.data)
        val json = jsonElement.jsonObject
        encoder.encodeSerializableValue(JsonElement.serializer(), json)
    }
}
