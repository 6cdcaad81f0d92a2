package unnamed

import kotlin.collections.Grouping

/**
 * Returns a [Map] from each key of the given [Grouping] to the number of elements in its group,
 * in the order the keys were first met.
 */
public fun <T, K> Grouping<T, out K>.eachCount(): Map<K, Int> {
    val result = mutableMapOf<K, Int>()
    for (element in sourceIterator()) {
        val key = keyOf(element)
        // A key seen for the first time starts at 0, so its first element gives 1. An empty source
        // gives an empty map.
        val acc = result.getOrElse(key) { 0 }
        result.put(key, acc + 1)
    }
    return result
}
