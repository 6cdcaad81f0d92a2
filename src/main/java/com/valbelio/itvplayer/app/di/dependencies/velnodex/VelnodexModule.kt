/*
 * Builds one VelnodexSessionCreatorImpl and exposes it both as the session creator and as the
 * session emitter. Sessions created through the one are therefore what listeners of the other
 * receive. A singleton DynamicAdStateEmitterImpl is built on that emitter. The state sender is
 * separate and is built fresh per injection from the dev flags.
 */
package com.valbelio.itvplayer.app.di.dependencies.velnodex

import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagReader
import com.valbelio.itvplayer.core.domain.devflags.DevFlagsProvider
import com.valbelio.itvplayer.core.domain.features.playlistplayer.dynamicadhandling.DynamicAdStateEmitter
import com.valbelio.itvplayer.core.domain.infrastructure.logging.Logger
import com.valbelio.itvplayer.velnodex.DynamicAdStateEmitterImpl
import com.valbelio.itvplayer.velnodex.VelnodexSessionCreator
import com.valbelio.itvplayer.velnodex.VelnodexSessionCreatorImpl
import com.valbelio.itvplayer.velnodex.VelnodexSessionEmitter
import com.valbelio.itvplayer.velnodex.VelnodexStateSender
import com.valbelio.itvplayer.velnodex.VelnodexStateSenderImpl
import com.valbelio.itvplayer.velnodex.setup.LivePlaybackPolicy
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Dynamic ad replacement: one Velnodex session creator, which the playlist coordinator creates
 * sessions with and the ad-state emitter and trackers listen to, and one ad-state emitter.
 */
@Module
@InstallIn(SingletonComponent::class)
class VelnodexModule {

    /**
     * Scoped on the concrete type; the two interface providers below only return this instance,
     * which is what keeps creator and emitter one object.
     */
    @Provides
    @Singleton
    fun provideVelnodexSessionCreatorImpl(
        devFlagsProvider: DevFlagsProvider,
        logger: Logger,
        livePlaybackPolicyProvider: LivePlaybackPolicy,
        flagReaderProvider: AppConfigFlagReader,
    ): VelnodexSessionCreatorImpl =
        VelnodexSessionCreatorImpl(devFlagsProvider, logger, livePlaybackPolicyProvider, flagReaderProvider)

    @Provides
    fun provideVelnodexSessionCreator(velnodexSessionCreatorImpl: VelnodexSessionCreatorImpl): VelnodexSessionCreator =
        velnodexSessionCreatorImpl

    /**
     * The parameter is typed as the Impl despite its name, so it is the same singleton as above.
     */
    @Provides
    fun provideVelnodexSessionProvider(velnodexSessionCreator: VelnodexSessionCreatorImpl): VelnodexSessionEmitter =
        velnodexSessionCreator

    /**
     * Singleton, so every DynamicAdStateEmitter user shares one emitter listening to the shared
     * session emitter.
     */
    @Provides
    @Singleton
    fun provideDynamicAdBreakCoordinatorImpl(velnodexSessionProvider: VelnodexSessionEmitter): DynamicAdStateEmitterImpl =
        DynamicAdStateEmitterImpl(velnodexSessionProvider)

    /**
     * Unscoped alias that returns the singleton above.
     */
    @Provides
    fun provideDynamicAdBreakCoordinator(dynamicAdBreakCoordinatorImpl: DynamicAdStateEmitterImpl): DynamicAdStateEmitter =
        dynamicAdBreakCoordinatorImpl

    /**
     * Unscoped: a new VelnodexStateSenderImpl per injection, depending only on the dev flags.
     */
    @Provides
    fun provideVelnodexSdkWrapper(devFlags: DevFlagsProvider): VelnodexStateSender = VelnodexStateSenderImpl(devFlags)
}
