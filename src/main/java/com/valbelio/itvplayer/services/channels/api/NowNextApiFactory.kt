package com.valbelio.itvplayer.services.channels.api

/**
 * Creates the [NowNextApi] used by the service.
 */
interface NowNextApiFactory {
    fun create(): NowNextApi
}
