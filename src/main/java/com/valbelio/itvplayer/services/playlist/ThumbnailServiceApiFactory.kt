package com.valbelio.itvplayer.services.playlist

/**
 * Creates the [ThumbnailApi] used by the service.
 */
interface ThumbnailServiceApiFactory {
    fun createServiceApi(): ThumbnailApi
}
