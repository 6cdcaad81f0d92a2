/*
 * Dagger factory for LivePlayerManager. It holds a LiveModule and nine providers, and on each
 * get() it resolves all nine and passes them, in a fixed order, to
 * LiveModule.provideLivePlayerManager. The fields are final and set once in the constructor, so a
 * given factory always draws from the same providers. create() is a static equivalent of the
 * constructor. provideLivePlayerManager() takes values that are already resolved and adds the null
 * check on what the module returns. This class caches nothing, so whether managers are shared
 * depends on how the factory is used elsewhere.
 */
package com.valbelio.itvplayer.feature.live;

import com.valbelio.itv.core.player.LiveItvPlayer;
import com.valbelio.itvplayer.core.cast.CastManager;
import com.valbelio.itvplayer.core.domain.channels.UpdatingSingleChannelUseCase;
import com.valbelio.itvplayer.core.domain.channels.playback.LivePlayAttemptManagerImpl;
import com.valbelio.itvplayer.core.domain.recommendations.GetSimulcastRecommendationsUseCase;
import com.valbelio.itvplayer.feature.live.player.LivePlayerActionToEventMapper;
import com.valbelio.itvplayer.feature.live.player.LivePlayerManager;
import com.valbelio.itvplayer.feature.live.player.LivePlayerSideEffectHandler;
import com.valbelio.itvplayer.feature.live.state.reducer.LivePlayerStateReducer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class LiveModule_ProvideLivePlayerManagerFactory implements Factory<LivePlayerManager> {
  /**
   * Its provideLivePlayerManager method builds the result. If this field is null, get() fails when
   * that method is invoked.
   */
  public final LiveModule module;

  public final Provider<LiveItvPlayer> playerProvider;

  public final Provider<LivePlayerActionToEventMapper> actionToEventMapperProvider;

  public final Provider<LivePlayerStateReducer> stateReducerProvider;

  public final Provider<LivePlayerSideEffectHandler> sideEffectHandlerProvider;

  public final Provider<UpdatingSingleChannelUseCase> updatingSingleChannelUseCaseProvider;

  public final Provider<GetSimulcastRecommendationsUseCase> simulcastRecommendationsUseCaseProvider;

  public final Provider<CastManager> castManagerProvider;

  public final Provider<LivePlayAttemptManagerImpl> playAttemptManagerProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * The constructor only stores references and calls no provider, so creating the factory builds
   * none of the ten dependencies.
   */
  public LiveModule_ProvideLivePlayerManagerFactory(LiveModule module,
      Provider<LiveItvPlayer> playerProvider,
      Provider<LivePlayerActionToEventMapper> actionToEventMapperProvider,
      Provider<LivePlayerStateReducer> stateReducerProvider,
      Provider<LivePlayerSideEffectHandler> sideEffectHandlerProvider,
      Provider<UpdatingSingleChannelUseCase> updatingSingleChannelUseCaseProvider,
      Provider<GetSimulcastRecommendationsUseCase> simulcastRecommendationsUseCaseProvider,
      Provider<CastManager> castManagerProvider,
      Provider<LivePlayAttemptManagerImpl> playAttemptManagerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.module = module;
    this.playerProvider = playerProvider;
    this.actionToEventMapperProvider = actionToEventMapperProvider;
    this.stateReducerProvider = stateReducerProvider;
    this.sideEffectHandlerProvider = sideEffectHandlerProvider;
    this.updatingSingleChannelUseCaseProvider = updatingSingleChannelUseCaseProvider;
    this.simulcastRecommendationsUseCaseProvider = simulcastRecommendationsUseCaseProvider;
    this.castManagerProvider = castManagerProvider;
    this.playAttemptManagerProvider = playAttemptManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public LivePlayerManager get() {
    // Java evaluates arguments left to right, so the providers are called in field order, from
    // playerProvider through dispatcherProvider. If one throws, the later ones are not called and
    // no manager is built. Each call asks every provider again.
    return provideLivePlayerManager(module, playerProvider.get(), actionToEventMapperProvider.get(), stateReducerProvider.get(), sideEffectHandlerProvider.get(), updatingSingleChannelUseCaseProvider.get(), simulcastRecommendationsUseCaseProvider.get(), castManagerProvider.get(), playAttemptManagerProvider.get(), dispatcherProvider.get());
  }

  /**
   * Parameters follow the constructor's order. All ten parameter types differ, so passing two of
   * them in swapped positions fails to compile instead of wiring the wrong dependency.
   */
  public static LiveModule_ProvideLivePlayerManagerFactory create(LiveModule module,
      Provider<LiveItvPlayer> playerProvider,
      Provider<LivePlayerActionToEventMapper> actionToEventMapperProvider,
      Provider<LivePlayerStateReducer> stateReducerProvider,
      Provider<LivePlayerSideEffectHandler> sideEffectHandlerProvider,
      Provider<UpdatingSingleChannelUseCase> updatingSingleChannelUseCaseProvider,
      Provider<GetSimulcastRecommendationsUseCase> simulcastRecommendationsUseCaseProvider,
      Provider<CastManager> castManagerProvider,
      Provider<LivePlayAttemptManagerImpl> playAttemptManagerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new LiveModule_ProvideLivePlayerManagerFactory(module, playerProvider, actionToEventMapperProvider, stateReducerProvider, sideEffectHandlerProvider, updatingSingleChannelUseCaseProvider, simulcastRecommendationsUseCaseProvider, castManagerProvider, playAttemptManagerProvider, dispatcherProvider);
  }

  /**
   * Calls no provider, since it works on values the caller has already resolved. It only forwards
   * them to the module and checks the result.
   */
  public static LivePlayerManager provideLivePlayerManager(LiveModule instance,
      LiveItvPlayer player, LivePlayerActionToEventMapper actionToEventMapper,
      LivePlayerStateReducer stateReducer, LivePlayerSideEffectHandler sideEffectHandler,
      UpdatingSingleChannelUseCase updatingSingleChannelUseCase,
      GetSimulcastRecommendationsUseCase getSimulcastRecommendationsUseCase,
      CastManager castManager, LivePlayAttemptManagerImpl playAttemptManager,
      CoroutineDispatcher dispatcher) {
    // checkNotNullFromProvides throws when the module method returns null, so this method and
    // get() never return null.
    return Preconditions.checkNotNullFromProvides(instance.provideLivePlayerManager(player, actionToEventMapper, stateReducer, sideEffectHandler, updatingSingleChannelUseCase, getSimulcastRecommendationsUseCase, castManager, playAttemptManager, dispatcher));
  }
}
