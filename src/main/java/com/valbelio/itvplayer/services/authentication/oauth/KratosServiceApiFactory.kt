package com.valbelio.itvplayer.services.authentication.oauth

/**
 * Creates the [KratosServiceApi] used by the service.
 */
interface KratosServiceApiFactory {
    fun create(): KratosServiceApi
}
