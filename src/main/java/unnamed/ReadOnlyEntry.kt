/*
 * Holds one key and value as a Map.Entry with no setter.
 */
package unnamed

class ReadOnlyEntry<K, out V>(override val key: K, override val value: V) :
    Map.Entry<K, V>
