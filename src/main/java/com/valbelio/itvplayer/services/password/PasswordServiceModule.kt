/*
 * Provides PasswordService and PasswordResponseParser to the object graph. The parser wraps an
 * injected JsonParser. The service combines that parser with an injected request factory and
 * HttpClient in a PasswordServiceImpl. Because the module is incomplete and a library, JsonParser,
 * HttpClient and the request factory must be bound by other modules.
 */
package com.valbelio.itvplayer.services.password

import com.valbelio.itvplayer.infrastructure.networking.HttpClient
import com.valbelio.itvplayer.services.AccountServicesHttpRequestFactory
import com.valbelio.itvplayer.services.PasswordService
import com.valbelio.itvplayer.utils.json.JsonParser

import dagger.Module
import dagger.Provides

/**
 * Dagger module for the password service.
 */
@Module(library = true, complete = false)
class PasswordServiceModule {

    /**
     * The parser argument is supplied by providePasswordResponseParser below, so a new parser
     * comes with each service built.
     */
    @Provides
    internal fun providesPasswordService(
        httpRequestFactory: AccountServicesHttpRequestFactory,
        httpClient: HttpClient,
        passwordResponseParser: PasswordResponseParser
    ): PasswordService {
        return PasswordServiceImpl(httpRequestFactory, httpClient, passwordResponseParser)
    }

    /**
     * Wraps whatever JsonParser the graph binds, so the parsing behaviour depends on that binding.
     */
    @Provides
    internal fun providePasswordResponseParser(jsonParser: JsonParser): PasswordResponseParser {
        return PasswordResponseParser(jsonParser)
    }
}
