/*
 * Joins MutableMap and KeyedMap for non-null keys and values, redeclaring toMap.
 */
package unnamed

interface MutableMapView<K : Any, V : Any> : MutableMap<K, V>, KeyedMap<K, V> {
    override fun toMap(): Map<K, V>
}
