/*
 * Wires the registration part of the Account Services API: a response parser built on the shared
 * JsonParser, and a RegistrationService that sends requests through the HTTP request factory and
 * client and reads the replies with that parser.
 */
package com.valbelio.itvplayer.app.di.services.accountservices.registration

import com.valbelio.itvplayer.infrastructure.networking.HttpClient
import com.valbelio.itvplayer.services.AccountServicesHttpRequestFactory
import com.valbelio.itvplayer.services.RegistrationService
import com.valbelio.itvplayer.services.registration.RegistrationResponseParser
import com.valbelio.itvplayer.services.registration.RegistrationServiceImpl
import com.valbelio.itvplayer.utils.json.JsonParser

import dagger.Module
import dagger.Provides

/**
 * [Module] to provide dependencies used to interact with the Profile endpoint of the Account
 * Services API.
 */
@Module
class RegistrationModule {

    /**
     * Unscoped, so each injection site gets a new parser.
     */
    @Provides
    internal fun provideProfileResponseParser(jsonParser: JsonParser): RegistrationResponseParser {
        return RegistrationResponseParser(jsonParser)
    }

    /**
     * Dagger fills the parser argument from the provider above.
     */
    @Provides
    internal fun provideProfileService(
        httpRequestFactory: AccountServicesHttpRequestFactory,
        httpClient: HttpClient,
        parser: RegistrationResponseParser
    ): RegistrationService {
        return RegistrationServiceImpl(httpRequestFactory, httpClient, parser)
    }
}
