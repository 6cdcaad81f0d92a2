package com.valbelio.itvplayer.services.amplitude

/**
 * Creates the [AmplitudeApi] used by the service.
 */
interface AmplitudeApiFactory {
    fun create(): AmplitudeApi
}
