/*
 * Binds the Conviva interfaces to their implementations. Only the app-wide analytics wrapper is a
 * singleton; the other bindings create a new object for each injection.
 */
package com.valbelio.itvplayer.conviva

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface ConvivaModule {

    @Binds
    @Singleton
    fun bindConvivaAnalyticsWrapper(impl: ConvivaAnalyticsWrapperImpl): ConvivaAnalyticsWrapper

    /**
     * Unscoped, so each consumer gets its own video-session wrapper.
     */
    @Binds
    fun bindConvivaVideoAnalyticsWrapper(impl: ConvivaVideoAnalyticsWrapperImpl): ConvivaVideoAnalyticsWrapper

    @Binds
    fun bindConvivaDataMapper(impl: ConvivaDataMapperImpl): ConvivaDataMapper

    @Binds
    fun bindConvivaPlaybackRequestMapper(impl: ConvivaPlaybackRequestMapperImpl): ConvivaPlaybackRequestMapper
}
