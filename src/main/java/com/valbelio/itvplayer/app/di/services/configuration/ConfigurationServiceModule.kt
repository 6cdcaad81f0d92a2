/*
 * One unscoped provider wires the configuration service to the properties, the domain HttpClient
 * abstraction and a JSON parser made on the spot.
 */
package com.valbelio.itvplayer.app.di.services.configuration

import com.valbelio.itvplayer.core.domain.configuration.ApplicationProperties
import com.valbelio.itvplayer.core.domain.infrastructure.networking.HttpClient
import com.valbelio.itvplayer.core.domain.services.ConfigurationService
import com.valbelio.itvplayer.services.configurationservice.ConfigurationServiceImpl
import com.valbelio.itvplayer.services.configurationservice.JsonParserImpl
import dagger.Module
import dagger.Provides

/**
 * The app configuration service, fetched over the app's HTTP client.
 */
@Module
class ConfigurationServiceModule {

    /**
     * JsonParserImpl is created per call, not injected, so the graph cannot swap in a different
     * parser; the service gets HttpClient, not OkHttpClient.
     */
    @Provides
    internal fun provideConfigurationService(
        properties: ApplicationProperties,
        client: HttpClient
    ): ConfigurationService = ConfigurationServiceImpl(properties, client, JsonParserImpl())
}
