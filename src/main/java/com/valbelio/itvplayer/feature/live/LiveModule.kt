/*
 * Supplies two bindings for the live feature to the app-wide Hilt component. The first is an
 * add-to-My-List use case, built anew for each injection. The second is a single live player
 * manager, assembled from the player, the action mapper, the state reducer and the side-effect
 * handler. It also takes the channel and recommendation use cases, casting, play-attempt tracking
 * and the main dispatcher. Building the manager by hand lets it receive the concrete
 * LivePlayAttemptManagerImpl and the qualified dispatcher, while callers get the LivePlayerManager
 * type.
 */
package com.valbelio.itvplayer.feature.live

import com.valbelio.itv.core.player.LiveItvPlayer
import com.valbelio.itvplayer.core.cast.CastManager
import com.valbelio.itvplayer.core.domain.addmylist.AddToMyListUseCase
import com.valbelio.itvplayer.core.domain.channels.UpdatingSingleChannelUseCase
import com.valbelio.itvplayer.core.domain.channels.playback.LivePlayAttemptManagerImpl
import com.valbelio.itvplayer.core.domain.coroutine.MainDispatcher
import com.valbelio.itvplayer.core.domain.recommendations.GetSimulcastRecommendationsUseCase
import com.valbelio.itvplayer.core.domain.repositories.MyListRepository
import com.valbelio.itvplayer.feature.live.player.LivePlayerActionToEventMapper
import com.valbelio.itvplayer.feature.live.player.LivePlayerManager
import com.valbelio.itvplayer.feature.live.player.LivePlayerManagerImpl
import com.valbelio.itvplayer.feature.live.player.LivePlayerSideEffectHandler
import com.valbelio.itvplayer.feature.live.state.reducer.LivePlayerStateReducer
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The live screens' bindings, written from their generated factories.
 */
@Module
@InstallIn(SingletonComponent::class)
class LiveModule {

    @Provides
    fun provideAddToMyListUseCase(
        repository: MyListRepository,
        dispatcher: CoroutineDispatcher,
    ): AddToMyListUseCase = AddToMyListUseCase(repository, dispatcher)

    /** One manager for the live tab's preview and the full-screen live player: they share its player. */
    @Provides
    @Singleton
    internal fun provideLivePlayerManager(
        player: LiveItvPlayer,
        actionToEventMapper: LivePlayerActionToEventMapper,
        stateReducer: LivePlayerStateReducer,
        sideEffectHandler: LivePlayerSideEffectHandler,
        updatingSingleChannelUseCase: UpdatingSingleChannelUseCase,
        simulcastRecommendationsUseCase: GetSimulcastRecommendationsUseCase,
        castManager: CastManager,
        playAttemptManager: LivePlayAttemptManagerImpl,
        // The manager drives the media3 player, which takes calls on the main thread only.
        @MainDispatcher dispatcher: CoroutineDispatcher,
    ): LivePlayerManager = LivePlayerManagerImpl(
        player,
        actionToEventMapper,
        stateReducer,
        sideEffectHandler,
        updatingSingleChannelUseCase,
        simulcastRecommendationsUseCase,
        castManager,
        playAttemptManager,
        dispatcher,
    )
}
