/*
 * Keeps values in an in-process map keyed by string, each wrapped in a cache object whose isValid
 * flag decides whether reads see it. put stores an entry with or without a duration (the timed
 * form gets timeUtils). Suspend getters turn a failed cast into null or an empty list. The RxJava
 * Maybe getters complete empty for a missing or invalid entry.
 */
package com.valbelio.itvplayer.dataaccess.cache

import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils
import io.reactivex.Maybe
import kotlin.reflect.KClass

class MemoryCache(private val timeUtils: TimeUtils) : Cache {

    private val entries = HashMap<String, CacheableObject>()

    override fun clear() {
        entries.clear()
    }

    override suspend fun <T : Any> getListSuspend(key: String, listKotlinClass: KClass<T>): List<T> {
        return entries[key]?.takeIf { it.isValid }?.value?.let { cacheValue ->
            try {
                (cacheValue as List<*>).map { listKotlinClass.javaObjectType.cast(it) }
            } catch (classCastException: ClassCastException) {
                emptyList()
            }
        } ?: emptyList()
    }

    override suspend fun <T : Any> getSuspend(key: String, kotlinClass: KClass<T>): T? {
        return entries[key]?.takeIf { it.isValid }?.value?.let { cacheValue ->
            try {
                kotlinClass.javaObjectType.cast(cacheValue)
            } catch (classCastException: ClassCastException) {
                null
            }
        }
    }

    override fun put(key: String, value: Any, cacheDuration: Long) {
        entries[key] = ExpiringCacheObject(value, timeUtils, cacheDuration)
    }

    override fun put(key: String, value: Any) {
        entries[key] = CacheObject(value)
    }

    override fun clearSingleCache(key: String) {
        entries.remove(key)
    }

    /**
     * A null from the callable makes the Maybe complete empty, while a ClassCastException is not
     * caught here and reaches subscribers as an error.
     */
    override fun <T : Any> get(key: String, kClass: KClass<T>): Maybe<T> = Maybe.fromCallable {
        entries[key]?.takeIf { it.isValid }?.value?.let { kClass.javaObjectType.cast(it) }
    }

    override fun <T : Any> getList(key: String, kClass: KClass<T>): Maybe<List<T>> = Maybe.fromCallable {
        entries[key]?.takeIf { it.isValid }?.value?.let { cacheValue ->
            (cacheValue as List<*>).map { kClass.javaObjectType.cast(it) }
        }
    }
}
