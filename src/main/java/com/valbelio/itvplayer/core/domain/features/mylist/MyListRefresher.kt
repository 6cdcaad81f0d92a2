package com.valbelio.itvplayer.core.domain.features.mylist

/**
 * Fetches the user's My List from the API into the local store.
 */
interface MyListRefresher {

    /** Starts a fetch and calls [onComplete] when it has ended, whatever its outcome. */
    fun legacyRefresh(onComplete: () -> Unit)

    suspend fun refresh()

    /** Cancels any ongoing fetch. */
    fun dispose()
}
