package unnamed

/**
 * A map wrapper whose [getValueFor] falls back to a default value function for keys
 * that are absent from the wrapped map.
 */
class ComputingMap<K, V>(
    private val delegate: MutableMap<K, V>,
    private val defaultValueFunction: (K) -> V
) :
    MutableMapView<K, V>, MutableMap<K, V> by delegate {

    override fun backingMap(): Map<K, V> = delegate

    /**
     * Equality and hash follow the wrapped map, so the wrapper compares like its contents.
     */
    override fun equals(other: Any?): Boolean = delegate == other

    override fun hashCode(): Int = delegate.hashCode()

    override fun toString(): String = delegate.toString()

    override fun getValueFor(key: K): V {
        val value = delegate[key]
        // The default applies only to absent keys and is never stored in the map.
        if (value == null && !delegate.containsKey(key)) {
            return defaultValueFunction(key)
        }
        // A null value stored under a present key is returned as it is.
        @Suppress("UNCHECKED_CAST")
        return value as V
    }
}
