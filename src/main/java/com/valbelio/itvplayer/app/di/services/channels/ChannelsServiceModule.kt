/*
 * Hilt module in the singleton component that binds ChannelServiceImpl and ChannelsRepositoryImpl
 * to their interfaces and provides the channel API factory. The abstract outer class holds only
 * Binds methods, while the Provides method that builds the factory lives in the nested object
 * pulled in through includes.
 */
package com.valbelio.itvplayer.app.di.services.channels

import com.valbelio.itvplayer.configuration.ApplicationProperties
import com.valbelio.itvplayer.dataaccess.repositories.ChannelsRepositoryImpl
import com.valbelio.itvplayer.repositories.ChannelsRepository
import com.valbelio.itvplayer.services.ChannelService
import com.valbelio.itvplayer.services.channels.api.ChannelServiceApiFactory
import com.valbelio.itvplayer.services.channels.api.ChannelServiceApiFactoryImpl
import com.valbelio.itvplayer.services.channels.service.ChannelServiceImpl

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import okhttp3.OkHttpClient

import retrofit2.Retrofit

/**
 * [Module] to provide the [ChannelService] to the DI container.
 */
@Module(
    includes = [ChannelsServiceModule.BindingChannelsServiceModule::class]
)
@InstallIn(SingletonComponent::class)
abstract class ChannelsServiceModule {

    @Binds
    abstract fun provideChannelService(service: ChannelServiceImpl): ChannelService

    /**
     * Scoped to the singleton component, so every injection of ChannelsRepository there gets the
     * same instance, while the service binding above is unscoped.
     */
    @Binds
    @Singleton
    abstract fun provideChannelsRepository(repo: ChannelsRepositoryImpl): ChannelsRepository

    @Module
    object BindingChannelsServiceModule {
        @Provides
        fun provideChannelServiceApiFactory(
            okHttpClient: OkHttpClient,
            applicationProperties: ApplicationProperties
        ): ChannelServiceApiFactory {
            // Each call hands the factory a fresh Retrofit.Builder.
            return ChannelServiceApiFactoryImpl(okHttpClient, applicationProperties, Retrofit.Builder())
        }
    }
}
