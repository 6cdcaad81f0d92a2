package unnamed

class ReadOnlyDefaultingMap<K, V>(
    @JvmField val map: Map<K, V>,
    @JvmField val defaultFactory: (K) -> V,
) : KeyedMap<K, V>, Map<K, V> by map {

    /**
     * Returns the wrapped map itself; defaults from the factory are never stored in it.
     */
    override fun toMap(): Map<K, V> = map

    // Falls back to the factory only when the key is absent, not when it maps to null
    override fun getValueFor(key: K): V {
        var value = map[key]
        return value ?: if (key in map) value as V else defaultFactory.invoke(key)
    }

    /**
     * Equality and hashing follow the wrapped map, so this equals a plain map with the same
     * entries.
     */
    override fun equals(other: Any?): Boolean = map.equals(other)

    override fun hashCode(): Int = map.hashCode()

    override fun toString(): String = map.toString()
}
