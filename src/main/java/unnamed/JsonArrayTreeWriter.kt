package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement

/**
 * A [JsonNodeWriter] variant that uses a [JsonArray] as the root node
 * and the element index as the name of the array elements.
 */
internal class JsonArrayTreeWriter(
    json: Json,
    nodeConsumer: Function1<JsonElement, Unit>
) : JsonNodeWriter(json, nodeConsumer) {

    private val elements = mutableListOf<JsonElement>()

    override fun build(): JsonElement = JsonArray(elements)

    override fun putElement(key: String, element: JsonElement) {
        // add at an index needs index ≤ size, so elements must arrive as 0, 1, 2 in order; a
        // non-numeric key throws NumberFormatException.
        elements.add(key.toInt(), element)
    }

    /**
     * The index becomes the key that putElement parses back.
     */
    override fun elementName(descriptor: SerialDescriptor, index: Int): String = index.toString()
}
