package com.valbelio.itvplayer.services.account.api

/**
 * Builds the [ProfilesApi] client.
 */
interface ProfilesApiFactory {
    fun create(): ProfilesApi
}
