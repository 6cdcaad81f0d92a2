package com.valbelio.itvplayer.services

import com.valbelio.itvplayer.configuration.ApplicationProperties

/**
 * Encapsulates sourcing account service configuration from a wider source type - i.e.
 * [ApplicationProperties].
 */
class AccountServicesUrlProvider(
    val applicationProperties: ApplicationProperties
) {

    /**
     * Both getters read the properties on every access, so later changes are seen without a new
     * provider.
     */
    val passwordBaseUrl: String
        get() = applicationProperties.passwordBaseUrl

    val registrationBaseUrl: String
        get() = applicationProperties.registrationBaseUrl
}
