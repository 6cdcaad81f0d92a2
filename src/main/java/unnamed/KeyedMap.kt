package unnamed

/** A read-only map that also offers direct value lookup and conversion to a plain map. */
interface KeyedMap<K : Any, V : Any> : Map<K, V> {

    /**
     * Returns a non-null V; what a missing key does depends on the implementation.
     */
    fun getValueFor(key: K): V

    fun toMap(): Map<K, V>
}
