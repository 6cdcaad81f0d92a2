/*
 * The remind-me service is built in two steps: first a factory given the provider's client and the
 * whole ApplicationProperties, then the service over the API that the factory creates.
 */
package com.valbelio.itvplayer.app.di.services.pretx

import com.valbelio.itvplayer.core.domain.configuration.ApplicationProperties
import com.valbelio.itvplayer.core.domain.services.PreTxRemindMeService
import com.valbelio.itvplayer.networking.OkHttpClientProvider
import com.valbelio.itvplayer.services.pretxremindme.PreTxRemindMeApiFactory
import com.valbelio.itvplayer.services.pretxremindme.PreTxRemindMeApiFactoryImpl
import com.valbelio.itvplayer.services.pretxremindme.PreTxRemindMeServiceImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The remind-me service over its Retrofit API.
 */
@Module
@InstallIn(SingletonComponent::class)
class PreTxModule {

    /**
     * The client comes from OkHttpClientProvider's client property, not from an injected
     * OkHttpClient.
     */
    @Provides
    fun providePreTxRemindMeApiFactory(
        okHttpClientProvider: OkHttpClientProvider,
        applicationProperties: ApplicationProperties
    ): PreTxRemindMeApiFactory = PreTxRemindMeApiFactoryImpl(okHttpClientProvider.client, applicationProperties)

    /**
     * Unscoped, so each injection calls create() again and wraps a new API.
     */
    @Provides
    fun providePreTxRemindMeService(apiFactory: PreTxRemindMeApiFactory): PreTxRemindMeService =
        PreTxRemindMeServiceImpl(apiFactory.create())
}
