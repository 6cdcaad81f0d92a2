/*
 * Supplies ConfigurationService to the object graph by building a ConfigurationServiceImpl from
 * the injected ApplicationProperties and HttpClient plus a new JsonParserImpl. The module is
 * marked incomplete and a library, so its two inputs may be bound in other modules.
 */
package com.valbelio.itvplayer.services.configurationservice

import com.valbelio.itvplayer.configuration.ApplicationProperties
import com.valbelio.itvplayer.infrastructure.networking.HttpClient
import com.valbelio.itvplayer.services.ConfigurationService

import dagger.Module
import dagger.Provides

/**
 * Dagger module providing dependencies for the configuration service.
 */
@Module(library = true, complete = false)
class ConfigurationServiceModule {

    @Provides
    internal fun provideAppConfigFetcher(
        applicationProperties: ApplicationProperties,
        httpClient: HttpClient
    ): ConfigurationService {
        // JsonParserImpl is created here instead of being requested from the graph, so each
        // service built gets its own parser.
        return ConfigurationServiceImpl(applicationProperties, httpClient, JsonParserImpl())
    }
}
