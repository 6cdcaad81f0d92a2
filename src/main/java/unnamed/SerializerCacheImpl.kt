package unnamed

import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ParametrizedSerializerCache
import kotlin.reflect.KClass
import kotlin.reflect.KType

class SerializerCacheImpl<T>(val serializerFactory: (KClass<Any>, List<KType>) -> KSerializer<T>) :
    ParametrizedSerializerCache<T> {

    /**
     * Cache entries [SerializerCache2], keyed by the Java class of the requested type.
     */
    val serializerCache = ConcurrentHashMap<Class<*>, SerializerCache2<T>>()

    override fun get(kc: KClass<Any>, types: List<KType>): Result<KSerializer<T>?> {
        // Kotlin's getOrPut on a ConcurrentMap keeps only one holder per class, even when two
        // threads race and both build one.
        val ho: SerializerCache2<T> = serializerCache.getOrPut(kc.java) { SerializerCache2() }

        // Type arguments are part of the key, so the same class with different type arguments gets
        // separate entries.
        val key = types.map { TypeKey(it) }
        // Failures are cached as well and handed back inside the Result.
        return ho.cache.getOrPut(key) { runCatching { serializerFactory(kc, types) } }
    }
}
