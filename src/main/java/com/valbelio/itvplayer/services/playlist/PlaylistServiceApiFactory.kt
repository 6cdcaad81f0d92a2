package com.valbelio.itvplayer.services.playlist

/**
 * Creates the [PlaylistApi] used by the service.
 */
interface PlaylistServiceApiFactory {
    fun createServiceApi(): PlaylistApi
}
