package com.valbelio.itvplayer.dataaccess.repositories

import com.valbelio.itvplayer.dataaccess.cache.Cache
import com.valbelio.itvplayer.infrastructure.streams.Irrelevant
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import kotlin.reflect.KClass

abstract class CachedRepository(
    protected open val cache: Cache
) {
    /**
     * Starting from a ready-made Single makes flatMap run the cache lookup at subscription time,
     * not when fetchList or fetchSingle is called, so each subscription sees the current cache.
     */
    private val fetchStream: Single<Irrelevant> = Single.just(Irrelevant.INSTANCE)

    /**
     * Holds one subject per key only while that key's service call is in flight. Its presence
     * makes later misses wait instead of calling the service again.
     */
    private val requests: MutableMap<String, PublishSubject<Irrelevant>> = mutableMapOf()

    /**
     * Get the default cache duration for this repository.
     *
     * @return Cache duration in milliseconds.
     */
    abstract val defaultCacheDuration: Long

    /**
     * Clear the cache held by the repository
     */
    fun clear() {
        // With the in-flight markers gone, the next miss for any key starts a new service call.
        // Waiters on the removed markers are released first.
        requests.values.forEach { it.onComplete() }
        requests.clear()
        cache.clear()
    }

    /**
     * Attempt to remove the cached key and value for the given key.
     *
     * @param key Cache key string.
     */
    fun clearSingleFeed(key: String) {
        cache.clearSingleCache(key)
    }

    /**
     * Notifies all the subscribers that we have fetched some fresh data.
     *
     * @param key Cache key string.
     */
    private fun completeRegisteredRequest(key: String) {
        // Completing before removing releases the waiters, which then read the cache. On success,
        // doOnSuccess has already put the value there.
        requests[key]?.onComplete()
        requests.remove(key)
    }

    /**
     * Fetch a list of data. If the data is already cached, it will not make any service calls and
     * will simply return the local data. If the list is not cached but a request for the data is
     * already in progress, this request will wait for the data to be updated and retrieve this data
     * from the cache. If the data is not cached and no request has been started, a request will
     * be made for the data, the response data will be cached, and the data will be returned to the
     * client.
     *
     * @param key Cache key.
     * @param serviceCall Service call to produce the data.
     */
    protected fun <T : Any> fetchList(
        key: String,
        clazz: KClass<T>,
        serviceCall: () -> Single<List<T>>
    ): Single<List<T>> {
        return fetchStream.flatMap {
            // Always try the cache first
            cache.getList(key, clazz).toSingle()
                // On error, we must be here because the data wasn't cached, so request it!
                .onErrorResumeNext {
                    when (hasRegisteredRequest(key)) {
                        // Single.defer delays the second cache read until the subject completes.
                        // If the service call failed, the cache is still empty, so that read fails
                        // the same way.
                        true ->
                            // Already awaiting a request, so wait until it is completed,
                            // and then return the cached list
                            observeUpdatesForKey(key)?.ignoreElements()?.andThen(
                                Single.defer { cache.getList(key, clazz).toSingle() }
                            )
                        false -> {
                            // No request for the data yet, so we need to make the request
                            registerRequest(key)
                            val subject = requests[key]
                            // doFinally runs after success, error or disposal, so the marker is
                            // always removed and a failed call is retried on the next fetch. The
                            // cache write comes before it.
                            serviceCall()
                                .doOnSuccess { cache.put(key = key,
                                                         value = it,
                                                         cacheDuration = defaultCacheDuration) }
                                .doFinally { if (requests[key] === subject) completeRegisteredRequest(key) }
                        }
                    }
                }
        }
    }

    /**
     * Fetch a single data item. If the data is already cached, it will not make any service calls
     * and will simply return the local data. If the item is not cached but a request for the data
     * is already in progress, this request will wait for the data to be updated and retrieve this
     * data from the cache. If the data is not cached and no request has been started, a request
     * will be made for the data, the response data will be cached, and the data will be returned
     * to the client.
     *
     * @param key Cache key.
     * @param serviceCall Service call to produce the data.
     */
    protected fun <T : Any> fetchSingle(
        key: String,
        kClass: KClass<T>,
        serviceCall: () -> Single<T>
    ): Single<T> {
        // Unlike fetchList, items are always cached for defaultCacheDuration, with no per-call
        // duration.
        return fetchStream.flatMap {
            // Always try the cache first
            cache.get(key, kClass).toSingle()
                // On error, we must be here because the data wasn't cached, so request it!
                .onErrorResumeNext {
                    when (hasRegisteredRequest(key)) {
                        true ->
                            // Already awaiting a request, so wait until it is completed,
                            // and then return the cached item
                            observeUpdatesForKey(key)?.ignoreElements()?.andThen(
                                Single.defer { cache.get(key, kClass).toSingle() }
                            )
                        false -> {
                            // No request for the data yet, so we need to make the request
                            registerRequest(key)
                            val subject = requests[key]
                            serviceCall()
                                .doOnSuccess { cache.put(key, it, defaultCacheDuration) }
                                .doFinally { if (requests[key] === subject) completeRegisteredRequest(key) }
                        }
                    }
                }
        }
    }

    /**
     * Checks if the requests map has the given key.
     *
     * @param key Unique cache key
     * @return True if the key is present
     */
    private fun hasRegisteredRequest(key: String): Boolean = requests.keys.contains(key)

    /**
     * Get the [Observable] stream for the given key.
     *
     * @param key Cache key string.
     */
    private fun observeUpdatesForKey(key: String): Observable<Irrelevant>? {
        return requests[key]
    }

    /**
     * Register a [PublishSubject] with the given key so we can tell when data is returned.
     *
     * @param key Cache key string.
     */
    private fun registerRequest(key: String) {
        // An existing subject is kept so subscribers already waiting on it still get its
        // completion.
        if (!requests.keys.contains(key)) {
            requests[key] = PublishSubject.create()
        }
    }
}
