/*
 * Decodes a JSON array as a list by position. decodeElementIndex advances a cursor that starts at
 * -1, elementName turns each position into its decimal string, and the tag lookup parses that
 * string back to pick the array entry.
 */
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement

/**
 * A helper class to decode Lists from Json.
 */
class JsonTreeListDecoder(json: Json, val array: JsonArray) : d1(
    json,
    array,
    null
) {

    val size: Int = array.size
    var index: Int = -1

    override fun a(tag: String): JsonElement {
        return array[tag.toInt()]
    }

    override fun c(): JsonElement {
        return this.array
    }

    override fun decodeElementIndex(descriptor: SerialDescriptor): Int {
        // A size of 2 yields 0, 1, then -1. An empty array yields -1 on the first call because
        // size - 1 is already -1.
        if (index >= this.size - 1) {
            return -1
        }

        index++
        return index
    }

    override fun elementName(desc: SerialDescriptor, index: Int): String {
        return index.toString()
    }
}
