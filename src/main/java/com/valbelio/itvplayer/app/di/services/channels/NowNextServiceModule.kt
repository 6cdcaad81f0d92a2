/*
 * Binds four domain interfaces to implementations Dagger constructs, and supplies the one piece
 * that needs construction code, the API factory, from a nested object module pulled in through
 * includes. An abstract module cannot hold instance @Provides methods, so that provider sits in
 * the object.
 */
package com.valbelio.itvplayer.app.di.services.channels

import com.valbelio.itvplayer.core.domain.configuration.ApplicationProperties
import com.valbelio.itvplayer.core.domain.features.channels.ChannelsRefresher
import com.valbelio.itvplayer.core.domain.repositories.ChannelsFetcher
import com.valbelio.itvplayer.core.domain.repositories.ChannelsRepository
import com.valbelio.itvplayer.core.domain.services.NowNextService
import com.valbelio.itvplayer.dataaccess.repositories.ChannelsRepositoryImpl
import com.valbelio.itvplayer.services.channels.api.NowNextApiFactory
import com.valbelio.itvplayer.services.channels.api.NowNextApiFactoryImpl
import com.valbelio.itvplayer.services.channels.refresh.ChannelsRefresherImpl
import com.valbelio.itvplayer.services.channels.service.NowNextServiceImpl

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import okhttp3.OkHttpClient

import retrofit2.Retrofit

/**
 * The now/next channels: the API factory (base URL from the properties), the service, the cached
 * channels repository and the refresher over it.
 */
@Module(includes = [NowNextServiceModule.BindingChannelsServiceModule::class])
@InstallIn(SingletonComponent::class)
abstract class NowNextServiceModule {

    /**
     * NowNextServiceImpl must have a constructor Dagger can call for this binding to resolve.
     */
    @Binds
    abstract fun bindNowNextService(service: NowNextServiceImpl): NowNextService

    /**
     * ChannelsRepositoryImpl backs both ChannelsRepository and ChannelsFetcher; the two share one
     * instance only if that class carries a scope, otherwise each injection gets its own copy and
     * its own cached channels.
     */
    @Binds
    abstract fun bindChannelsRepository(repository: ChannelsRepositoryImpl): ChannelsRepository

    @Binds
    abstract fun bindChannelsFetcher(repository: ChannelsRepositoryImpl): ChannelsFetcher

    /**
     * The refresher binding follows the same rule: ChannelsRefresherImpl must be constructible by
     * Dagger.
     */
    @Binds
    abstract fun bindChannelsRefresher(refresher: ChannelsRefresherImpl): ChannelsRefresher

    /**
     * An object module, so its provider is static and needs no module instance; the outer module's
     * includes brings it into the same component.
     */
    @Module
    object BindingChannelsServiceModule {
        /**
         * A new Retrofit.Builder is made on each call instead of taken from the graph, so settings
         * on an injected builder do not apply to now/next requests.
         */
        @Provides
        fun provideChannelServiceApiFactory(client: OkHttpClient, props: ApplicationProperties): NowNextApiFactory =
            NowNextApiFactoryImpl(client, props, Retrofit.Builder())
    }
}
