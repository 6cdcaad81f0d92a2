/*
 * Builds the linking service for injection: an OkHttp client taken from the client provider and
 * the application properties feed a linking API factory, and the API that factory creates is
 * wrapped in the service implementation.
 */
package com.valbelio.itvplayer.app.di.services.linkingservice

import com.valbelio.itvplayer.configuration.ApplicationProperties
import com.valbelio.itvplayer.networking.OkHttpClientProvider
import com.valbelio.itvplayer.services.LinkingService
import com.valbelio.itvplayer.services.linkingservice.LinkingApiFactory
import com.valbelio.itvplayer.services.linkingservice.LinkingApiFactoryImpl
import com.valbelio.itvplayer.services.linkingservice.LinkingServiceImpl
import dagger.Module
import dagger.Provides

/**
 * This module provides the linking service implementations.
 */
@Module
class LinkingServiceModule {

    @Provides
    fun provideLinkingApiFactory(
        okHttpClientProvider: OkHttpClientProvider,
        applicationProperties: ApplicationProperties
    ): LinkingApiFactory {
        return LinkingApiFactoryImpl(okHttpClientProvider.getClient(), applicationProperties)
    }

    @Provides
    fun provideLinkingService(
        linkingApiFactory: LinkingApiFactory
    ): LinkingService {
        // create() runs on every injection because neither provider is scoped, so each
        // LinkingService gets its own API object.
        return LinkingServiceImpl(linkingApiFactory.create())
    }
}
