package co.evrato.sdk.common.utils

/**
 * Map that keeps at most [maxSize] entries, dropping the least recently used one first. It is
 * Serializable, so FileTools can store it as one object.
 */
class LRUCache<K, V>(private val maxSize: Int = DEFAULT_MAX_SIZE) : LinkedHashMap<K, V>(16, 0.75f, true) {

    override fun removeEldestEntry(eldest: MutableMap.MutableEntry<K, V>?): Boolean = size > maxSize

    companion object {
        const val DEFAULT_MAX_SIZE = 100
        private const val serialVersionUID = 1L
    }
}
