/*
 * Builds a dedicated OkHttp client, then a factory, API and service on top of it, each depending
 * on the one before. Only the client is @Singleton; the factory, API and service are rebuilt for
 * each injection.
 */
package com.valbelio.itvplayer.app.di.services.ace

import com.valbelio.itvplayer.core.domain.configuration.ApplicationProperties
import com.valbelio.itvplayer.core.domain.coroutine.CoroutinesDispatcherProvider
import com.valbelio.itvplayer.services.ace.AceApi
import com.valbelio.itvplayer.services.ace.AceApiFactory
import com.valbelio.itvplayer.services.ace.AceApiFactoryImpl
import com.valbelio.itvplayer.services.ace.AceService
import com.valbelio.itvplayer.services.ace.AceServiceImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import okhttp3.CookieJar
import okhttp3.OkHttpClient

/**
 * The ACE events service at the properties' ACE base URL, on its own client: it shares the
 * cookie jar but not the request lifecycle interceptor, whose events it sends.
 */
@Module
@InstallIn(SingletonComponent::class)
class AceServiceModule {

    @Provides
    @Singleton
    @AceOkHttpClient
    fun provideAceOkHttpClient(cookieJar: CookieJar): OkHttpClient =
        OkHttpClient.Builder().cookieJar(cookieJar).build()

    @Provides
    fun provideAceApiFactory(
        @AceOkHttpClient okHttpClient: OkHttpClient,
        applicationProperties: ApplicationProperties
    ): AceApiFactory = AceApiFactoryImpl(okHttpClient, applicationProperties.aceBaseUrl)

    /**
     * create() runs again for every injection, as this provider is unscoped.
     */
    @Provides
    fun provideAceApi(aceApiFactory: AceApiFactory): AceApi = aceApiFactory.create()

    /**
     * The service receives the dispatcher provider alongside the API.
     */
    @Provides
    fun provideAceService(aceApi: AceApi, dispatcherProvider: CoroutinesDispatcherProvider): AceService =
        AceServiceImpl(aceApi, dispatcherProvider)
}
