/*
 * Caches serializers per class, computing each one once through the factory. Entries are keyed by
 * Java class in a ConcurrentHashMap, and putIfAbsent makes racing callers agree on one stored
 * entry.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.java
import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.SerializerCache

class KSerializerCache<T>(
    val serializerFactory: (KClass<*>) -> KSerializer<T>?,
) : SerializerCache<T> {
    /**
     * Results are wrapped so a null serializer can be cached too, since ConcurrentHashMap rejects
     * null values.
     */
    val cache = ConcurrentHashMap<Class<*>, CacheEntry<T>>()

    override fun get(key: KClass<Any>): KSerializer<T>? {
        val jClass = key.java
        val concurrentHashMap = this.cache
        var entry = concurrentHashMap[jClass]
        if (entry == null) {
            // Under contention the factory may run more than once for a class, but only the first
            // stored entry is kept.
            entry = CacheEntry(this.serializerFactory.invoke(key))
            val putIfAbsent = concurrentHashMap.putIfAbsent(jClass, entry)
            if (putIfAbsent != null) {
                entry = putIfAbsent
            }
        }
        return entry.serializer
    }

    override fun isStored(key: KClass<*>): Boolean {
        // Returns true even when the stored serializer is null.
        return this.cache.containsKey(key.java)
    }
}
