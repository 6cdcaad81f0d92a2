package com.valbelio.itvplayer.dataaccess.cache

import io.reactivex.Maybe
import kotlin.reflect.KClass

interface Cache {

    fun put(key: String, value: Any)
    fun put(key: String, value: Any, cacheDuration: Long)
    fun clear()

    /**
     * Values go in as Any, so reads pass the expected class to get typed results.
     */
    suspend fun <T : Any> getSuspend(key: String, kotlinClass: KClass<T>): T?
    suspend fun <T : Any> getListSuspend(key: String, listKotlinClass: KClass<T>): List<T>?

    /** Removes one key; the Rx forms below complete empty for a missing or expired key. */
    fun clearSingleCache(key: String)
    fun <T : Any> get(key: String, kClass: KClass<T>): Maybe<T>
    fun <T : Any> getList(key: String, kClass: KClass<T>): Maybe<List<T>>
}
