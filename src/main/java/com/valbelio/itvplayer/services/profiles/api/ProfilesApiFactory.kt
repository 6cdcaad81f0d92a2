package com.valbelio.itvplayer.services.profiles.api

/**
 * Supplies the API for listing, adding, updating, deleting and PIN-verifying profiles.
 */
interface ProfilesApiFactory {

    /**
     * Creates [ProfilesApi] service, a Retrofit implementation of [ProfilesApi].
     *
     * @return a created [ProfilesApi] service.
     */
    fun create(): ProfilesApi
}
