package com.valbelio.itvplayer.services.profiles.api

/**
 * Supplies the API that activates a profile, sending its PIN in the body.
 */
interface ActiveProfileServiceApiFactory {

    /**
     * Creates [ProfileAuthenticationServiceApi] service, a Retrofit implementation of [ProfileAuthenticationServiceApi].
     *
     * @return a created [ProfileAuthenticationServiceApi] service.
     */
    fun create(): ProfileAuthenticationServiceApi
}
