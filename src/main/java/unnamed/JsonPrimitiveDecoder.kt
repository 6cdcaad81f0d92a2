/*
 * Decodes one JSON element as a primitive through the tag-based tree decoder. The init block
 * pushes the only tag this decoder answers to, so reads through that tag return the wrapped value.
 */
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

private const val PRIMITIVE_TAG = "primitive"

class JsonPrimitiveDecoder(
    json: Json,
    private val value: JsonElement,
    label: String?
) : JsonTreeDecoder(json, value, label) {

    init {
        pushTag(PRIMITIVE_TAG)
    }

    // Only the tag pushed in init is accepted (compared by reference)
    override fun currentElement(tag: String): JsonElement? = when {
        // Any other tag goes to Errors.fail, and null is returned only if that call returns.
        tag === PRIMITIVE_TAG -> value
        else -> Errors.fail("This input can only handle primitives with 'primitive' tag").let {
            null
        }
    }

    override fun currentValue(): JsonElement = value

    /**
     * Always index 0, whatever the descriptor.
     */
    override fun decodeElementIndex(descriptor: SerialDescriptor): Int = 0
}
