/*
 * Turns the provider's client and the text search URL into a factory, then wraps the factory's
 * created API in the search service.
 */
package com.valbelio.itvplayer.app.di.services.search

import com.valbelio.itvplayer.core.domain.configuration.ApplicationProperties
import com.valbelio.itvplayer.core.domain.services.SearchService
import com.valbelio.itvplayer.networking.OkHttpClientProvider
import com.valbelio.itvplayer.services.search.SearchApiFactory
import com.valbelio.itvplayer.services.search.SearchServiceImpl

import dagger.Module
import dagger.Provides

/**
 * Text search: the API at the properties' text search URL and the service over it.
 */
@Module
class SearchModule {

    /**
     * The URL is read from the properties when this provider runs.
     */
    @Provides
    fun provideSearchApiFactory(
        okHttpClientProvider: OkHttpClientProvider,
        applicationProperties: ApplicationProperties
    ): SearchApiFactory = SearchApiFactory(okHttpClientProvider.client, applicationProperties.textSearchUrl)

    /**
     * Unscoped: each injection calls create() again.
     */
    @Provides
    fun provideSearchService(apiFactory: SearchApiFactory): SearchService = SearchServiceImpl(apiFactory.create())
}
