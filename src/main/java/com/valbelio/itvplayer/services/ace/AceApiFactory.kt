package com.valbelio.itvplayer.services.ace

/**
 * Creates the [AceApi] used by the service.
 */
interface AceApiFactory {
    fun create(): AceApi
}
