package com.valbelio.itvplayer.services.authentication

/**
 * Creates the [AuthenticationServiceApi] at a base URL.
 */
interface AuthenticationServiceApiFactory {
    fun createForEndpoint(endpoint: String): AuthenticationServiceApi
}
