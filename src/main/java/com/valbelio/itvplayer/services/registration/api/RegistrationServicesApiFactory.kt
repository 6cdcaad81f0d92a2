package com.valbelio.itvplayer.services.registration.api

/**
 * Creates the [RegistrationServicesApi] used by the service.
 */
interface RegistrationServicesApiFactory {
    fun create(): RegistrationServicesApi
}
