/*
 * Provides RegistrationService and RegistrationResponseParser to the object graph. The parser
 * wraps an injected JsonParser. The service combines that parser with an injected request factory
 * and HttpClient in a RegistrationServiceImpl. Because the module is incomplete and a library,
 * JsonParser, HttpClient and the request factory must come from other modules.
 */
package com.valbelio.itvplayer.services.registration

import com.valbelio.itvplayer.infrastructure.networking.HttpClient
import com.valbelio.itvplayer.services.AccountServicesHttpRequestFactory
import com.valbelio.itvplayer.services.RegistrationService
import com.valbelio.itvplayer.utils.json.JsonParser

import dagger.Module
import dagger.Provides

/**
 * Dagger module for the registration service.
 */
@Module(library = true, complete = false)
class RegistrationModule {

    /**
     * The parser argument comes from provideProfileResponseParser below, so a new parser
     * accompanies each service built.
     */
    @Provides
    internal fun provideProfileService(
        httpRequestFactory: AccountServicesHttpRequestFactory,
        httpClient: HttpClient,
        parser: RegistrationResponseParser
    ): RegistrationService {
        return RegistrationServiceImpl(httpRequestFactory, httpClient, parser)
    }

    /**
     * Wraps whatever JsonParser the graph binds, so parsing depends on that binding.
     */
    @Provides
    internal fun provideProfileResponseParser(jsonParser: JsonParser): RegistrationResponseParser {
        return RegistrationResponseParser(jsonParser)
    }
}
