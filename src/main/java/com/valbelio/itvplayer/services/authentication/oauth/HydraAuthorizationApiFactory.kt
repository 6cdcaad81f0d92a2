package com.valbelio.itvplayer.services.authentication.oauth

/**
 * Creates the [HydraAuthorizationApi] used by the service.
 */
interface HydraAuthorizationApiFactory {
    fun create(): HydraAuthorizationApi
}
