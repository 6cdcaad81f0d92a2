package com.valbelio.itvplayer.core.domain.features.channels

/**
 * Fetches the channels again and stores the live preview's last played channels from them.
 */
interface ChannelsRefresher {

    /** Starts [refresh] without waiting for it and calls [callback]. */
    fun legacyRefresh(callback: () -> Unit)

    suspend fun refresh()
}
