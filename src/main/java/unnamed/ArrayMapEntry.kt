/*
 * Wraps one slot of two parallel key and value arrays as a mutable map entry that reads and writes
 * the arrays at index.
 */
package unnamed

class ArrayMapEntry<K, V>(
    val index: Int,
    val keys: Array<Any?>,
    val values: Array<Any?>
) : MutableMap.MutableEntry<K, V> {

    @Suppress("UNCHECKED_CAST")
    override val key: K
        get() = keys[index] as K

    @Suppress("UNCHECKED_CAST")
    override val value: V
        get() = values[index] as V

    @Suppress("UNCHECKED_CAST")
    override fun setValue(newValue: V): V {
        // The write goes into the shared values array, so whatever owns that array sees the new
        // value.
        val prevValue = values[index]
        values[index] = newValue
        return prevValue as V
    }
}
