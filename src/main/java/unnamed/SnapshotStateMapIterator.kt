/*
 * Walks a SnapshotStateMap while tracking the previous and next entry. It lets the last returned
 * entry be removed only while the map's modification count still matches the recorded one.
 */
package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateMap

abstract class SnapshotStateMapIterator<K, V>(
    val map: SnapshotStateMap<K, V>,
    val iterator: Iterator<Map.Entry<K, V>>
) {

    var previousEntry: Map.Entry<K, V>? = null
    var nextEntry: Map.Entry<K, V>? = null
    var modificationCount: Int = map.modification

    /**
     * Advancing once here loads the first entry into nextEntry and leaves previousEntry null.
     */
    init {
        advance()
    }

    fun advance() {
        previousEntry = nextEntry
        nextEntry = if (iterator.hasNext()) iterator.next() else null
    }

    fun hasNext(): Boolean = nextEntry != null

    /**
     * Calling remove twice in a row reaches throwIllegalState. Recording the new count afterwards
     * keeps the iterator's own removal from counting as concurrent.
     */
    fun remove() {
        if (map.modification == modificationCount) {
            val entry = previousEntry
            if (entry != null) {
                map.remove(entry.key)
                previousEntry = null
                modificationCount = map.modification
                return
            }
            throwIllegalState()
            return
        }
        throwConcurrentModification()
    }
}
