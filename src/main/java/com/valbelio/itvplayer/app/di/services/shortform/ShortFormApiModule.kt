/*
 * Mixes provider methods for the API and the converter with @Binds mappings in the nested
 * interface, which the outer module pulls in through includes.
 */
package com.valbelio.itvplayer.app.di.services.shortform

import com.valbelio.itvplayer.core.domain.services.ShortFormPlaylistService
import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils
import com.valbelio.itvplayer.services.shortform.ShortFormApi
import com.valbelio.itvplayer.services.shortform.ShortFormApiFactory
import com.valbelio.itvplayer.services.shortform.ShortFormApiFactoryImpl
import com.valbelio.itvplayer.services.shortform.ShortFormConverter
import com.valbelio.itvplayer.services.shortform.ShortFormConverterImpl
import com.valbelio.itvplayer.services.shortform.ShortFormPlaylistServiceImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The short-form playlist API, its converter and the clip playlist service over them.
 */
@Module(includes = [ShortFormApiModule.Bindings::class])
@InstallIn(SingletonComponent::class)
class ShortFormApiModule {

    /**
     * The API is whatever the bound factory creates; the binding below makes that factory
     * ShortFormApiFactoryImpl.
     */
    @Provides
    fun provideShortFormApi(factory: ShortFormApiFactory): ShortFormApi = factory.create()

    @Provides
    fun provideShortFormConverter(timeUtils: TimeUtils): ShortFormConverter = ShortFormConverterImpl(timeUtils)

    @Module
    interface Bindings {
        @Binds
        fun bindShortFormApiFactory(factory: ShortFormApiFactoryImpl): ShortFormApiFactory

        // Dagger constructs ShortFormPlaylistServiceImpl itself, so its constructor must be
        // injectable; the binding is unscoped.
        @Binds
        fun bindShortFormPlaylistService(service: ShortFormPlaylistServiceImpl): ShortFormPlaylistService
    }
}
