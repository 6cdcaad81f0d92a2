package com.valbelio.itvplayer.services.profiles.api

/**
 * Creates the [UserProfileApi] used by the service.
 */
interface UserProfileApiFactory {
    fun create(): UserProfileApi
}
