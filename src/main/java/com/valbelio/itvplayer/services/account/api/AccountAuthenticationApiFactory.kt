package com.valbelio.itvplayer.services.account.api

/**
 * Creates the [AccountAuthenticationApi] used by the service.
 */
interface AccountAuthenticationApiFactory {
    fun create(): AccountAuthenticationApi
}
