package com.valbelio.itvplayer.dataaccess.cache

import kotlin.reflect.KClass

/**
 * Gets a value from the cache. This `fetch` check will always give priority to getting from
 * cache and then if it does not exist it will try to get from the network. After fetching
 * from the network, it will cache the value.
 * In order word it is the "alwaysCacheFirstStrategy"
 */
suspend fun <T : Any> fetch(
    key: String,
    kClass: KClass<T>,
    cache: Cache,
    ignoreCache: Boolean = false,
    cacheDuration: Long = 300000L,
    serviceCall: suspend () -> T,
): T {

    // The cache is read even when ignoreCache is true; that value is then discarded and the
    // service result overwrites the entry.
    val cacheCheck = cache.getSuspend(key, kClass)

    return if (!ignoreCache && cacheCheck != null) {
        cacheCheck
    } else {
        serviceCall().also {
            // If serviceCall throws, the exception propagates and nothing is cached.
            cache.put(key, it, cacheDuration = cacheDuration)
        }
    }
}

/**
 * Gets a value from the cache. This `fetch` check will always give priority to getting from
 * cache and then if it does not exist it will try to get from the network. After fetching
 * from the network, it will cache the value.
 * In order word it is the "alwaysCacheFirstStrategy"
 */
suspend fun <T : Any> fetchList(
    key: String,
    kClass: KClass<T>,
    cache: Cache,
    ignoreCache: Boolean = false,
    cacheDuration: Long = 300000L,
    serviceCall: suspend () -> List<T>,
) = cache.getListSuspend(key, kClass)
    .takeIf { !ignoreCache }
    ?.takeIf { it.isNotEmpty() }
    ?: serviceCall().also {
        // An empty list from the service is still stored, but it is never served, because an empty
        // cached list counts as a miss.
        cache.put(key, it, cacheDuration = cacheDuration)
    }

suspend fun <T : Any> fetchListResult(
    key: String,
    kClass: KClass<T>,
    cache: Cache,
    ignoreCache: Boolean = false,
    cacheDuration: Long = 300000L,
    serviceCall: suspend () -> Result<List<T>>,
): Result<List<T>> {

    val cacheCheck = cache.getListSuspend(key, kClass)

    // An empty cached list counts as a miss, so the service is called again.
    return if (!ignoreCache && cacheCheck?.isNotEmpty() == true) {
        Result.success(cacheCheck)
    } else {
        serviceCall().also {
            // A failed Result is returned unchanged and leaves any existing entry in place.
            if (it.isSuccess) {
                cache.put(key, it.getOrThrow(), cacheDuration = cacheDuration)
            }
        }
    }
}

/**
 * Gets a value from the cache. This `fetch` check will always give priority to getting from
 * cache and then if it does not exist it will try to get from the network. After fetching
 * from the network, it will cache the value.
 * In order word it is the "alwaysCacheFirstStrategy"
 * UNLESS the value fetched from the network is null, in which case nothing is cached.
 */
suspend fun <T : Any> fetchNullableResult(
    key: String,
    kClass: KClass<T>,
    cache: Cache,
    ignoreCache: Boolean = false,
    cacheDuration: Long = 300000L,
    serviceCall: suspend () -> Result<T?>,
): Result<T?> {

    val cacheCheck = cache.getSuspend(key, kClass)

    return if (!ignoreCache && cacheCheck != null) {
        Result.success(cacheCheck)
    } else {
        serviceCall().also {
            if (it.isSuccess) {
                // A successful null is returned without caching, so the next call goes to the
                // service again.
                it.getOrThrow()?.let { payload ->
                    cache.put(key, payload, cacheDuration = cacheDuration)
                }
            }
        }
    }
}

suspend fun <T : Any> fetchResult(
    key: String,
    kClass: KClass<T>,
    cache: Cache,
    ignoreCache: Boolean = false,
    cacheDuration: Long = 300000L,
    serviceCall: suspend () -> Result<T>,
): Result<T> {

    val cacheCheck = cache.getSuspend(key, kClass)

    return if (!ignoreCache && cacheCheck != null) {
        Result.success(cacheCheck)
    } else {
        serviceCall().also {
            if (it.isSuccess) {
                cache.put(key, it.getOrThrow(), cacheDuration = cacheDuration)
            }
        }
    }
}
