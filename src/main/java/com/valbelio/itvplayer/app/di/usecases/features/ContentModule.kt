/*
 * Builds the content API client: a factory bound to the OkHttp client and the configured content
 * base URL, then the API that factory creates.
 */
package com.valbelio.itvplayer.app.di.usecases.features

import com.valbelio.itvplayer.core.domain.configuration.ApplicationProperties
import com.valbelio.itvplayer.services.content.ContentApi
import com.valbelio.itvplayer.services.content.ContentApiFactory
import com.valbelio.itvplayer.services.content.ContentApiFactoryImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import okhttp3.OkHttpClient

/**
 * The content API at the properties' content base URL.
 */
@Module
@InstallIn(SingletonComponent::class)
class ContentModule {

    /**
     * The base URL is read when the factory is built. Nothing here is scoped, so each injection
     * makes a new factory.
     */
    @Provides
    internal fun provideContentServiceApiFactory(
        okHttpClient: OkHttpClient,
        applicationProperties: ApplicationProperties
    ): ContentApiFactory = ContentApiFactoryImpl(okHttpClient, applicationProperties.contentBaseUrl)

    /**
     * Unscoped, so each injection calls create() again on the factory it receives.
     */
    @Provides
    internal fun provideContentApi(contentApiFactory: ContentApiFactory): ContentApi = contentApiFactory.create()
}
