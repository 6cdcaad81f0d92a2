/*
 * Keeps one computed value per Class in a concurrent map that backs the CacheByClass contract. get
 * computes the value on a miss, and clear empties the map so that later calls compute again.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.jvm.internal.CacheByClass

class ClassValueCache<V : Any>(private val computeValue: (Class<*>) -> V) : CacheByClass<V>() {
    private val cache = ConcurrentHashMap<Class<*>, V>()

    override fun clear() {
        cache.clear()
    }

    override fun get(clazz: Class<*>): V {
        val existing = cache[clazz]
        return existing ?: (
            computeValue(clazz).let { created ->
                val previous = cache.putIfAbsent(clazz, created)
                // If two threads miss at once, computeValue may run twice, but putIfAbsent keeps
                // the first stored value, so every caller gets the same instance.
                if (previous != null) previous else created
            }
            )
    }
}
