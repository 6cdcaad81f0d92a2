/*
 * Map entry handed out while iterating a persistent hash map builder; its setValue keeps its own
 * value and the builder in step.
 */
package unnamed

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.MapEntry
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilderEntriesIterator

class PersistentMapEntry<K, V>(
    val iterator: PersistentHashMapBuilderEntriesIterator<K, V>,
    key: K,
    value: V
) : MapEntry<K, V>(key, value), MutableMap.MutableEntry<K, V> {
    /**
     * Overridden as a var so that reads after setValue return the new value.
     */
    override var value: V = value

    // Writes the new value through to the builder being iterated
    override fun setValue(newValue: V): V {
        val oldValue = value
        value = newValue
        iterator.setValue(this.key, newValue)
        return oldValue
    }
}
