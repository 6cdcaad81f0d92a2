package com.valbelio.itvplayer.features.continuewatching

/**
 * Class responsible for refreshing the continue watching content.
 */
interface ContinueWatchingRefresher {
    fun refresh(callback: () -> Unit)
    fun dispose()
}
