package com.valbelio.itvplayer.services.user

/**
 * Creates the [UserServiceApi] used by the service.
 */
interface UserServiceApiFactory {
    fun create(): UserServiceApi
}
