package com.valbelio.itvplayer

/**
 * Component responsible for fetching the advertising id.
 */
interface AdvertisingIdInitializer {

    /**
     * Fetches the advertising ID asynchronously, this is persisted later
     */
    fun initialize()
}
