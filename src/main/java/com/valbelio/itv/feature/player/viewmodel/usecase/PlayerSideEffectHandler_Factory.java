/*
 * Assembles a PlayerSideEffectHandler from twelve collaborators supplied through Dagger providers.
 * The constructor, or the static create, stores the providers without calling them. Only get()
 * resolves each one and passes the results, in a fixed order, to newInstance, which calls the
 * handler's constructor. newInstance can also be called directly with ready-made dependencies,
 * bypassing the providers entirely. The playback progress saver dependency is the type that
 * PlaybackProgressSaver_Factory produces.
 */
package com.valbelio.itv.feature.player.viewmodel.usecase;

import com.valbelio.itv.feature.player.bottombar.usecase.GetSubscribedPlaylistPlayerRequestUseCase;
import com.valbelio.itv.feature.player.onwardjourney.usecase.FetchOnwardJourneyUseCase;
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageWriter;
import com.valbelio.itvplayer.core.domain.features.playback.PlaybackRequestCreator;
import com.valbelio.itvplayer.core.domain.profile.CurrentProfileObserver;
import com.valbelio.itvplayer.core.domain.watchedbreaks.UpdateWatchedBreaksUseCase;
import com.valbelio.itvplayer.tracking.pes.session.SessionRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class PlayerSideEffectHandler_Factory implements Factory<PlayerSideEffectHandler> {
  /**
   * Each field is assigned once in the constructor and never changed; the factory holds no other
   * state.
   */
  public final Provider<PlayerResultCreator> playerResultCreatorProvider;

  public final Provider<UserExperienceRecorder> userExperienceRecorderProvider;

  public final Provider<CurrentProfileObserver> currentProfileObserverProvider;

  /**
   * The saver comes from whatever provider is wired in here, for example one backed by
   * PlaybackProgressSaver_Factory.
   */
  public final Provider<PlaybackProgressSaver> playbackProgressSaverProvider;

  public final Provider<UpdateWatchedBreaksUseCase> updateWatchedBreaksUseCaseProvider;

  public final Provider<FetchOnwardJourneyUseCase> fetchOnwardJourneyUseCaseProvider;

  public final Provider<PlaybackRequestCreator> playbackRequestCreatorProvider;

  public final Provider<SessionRepository> sessionRepositoryProvider;

  /**
   * Scope and dispatcher are separate dependencies of separate types, so the compiler catches a
   * mix-up between them, unlike two providers of one type.
   */
  public final Provider<CoroutineScope> coroutineScopeProvider;

  public final Provider<PersistentStorageWriter> persistentStorageWriterProvider;

  public final Provider<GetSubscribedPlaylistPlayerRequestUseCase> getSubscribedPlaylistPlayerRequestUseCaseProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  /**
   * Stores each provider as given and calls none of them, so no dependency is resolved and nothing
   * is checked until get() runs.
   */
  public PlayerSideEffectHandler_Factory(
      Provider<PlayerResultCreator> playerResultCreatorProvider,
      Provider<UserExperienceRecorder> userExperienceRecorderProvider,
      Provider<CurrentProfileObserver> currentProfileObserverProvider,
      Provider<PlaybackProgressSaver> playbackProgressSaverProvider,
      Provider<UpdateWatchedBreaksUseCase> updateWatchedBreaksUseCaseProvider,
      Provider<FetchOnwardJourneyUseCase> fetchOnwardJourneyUseCaseProvider,
      Provider<PlaybackRequestCreator> playbackRequestCreatorProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<PersistentStorageWriter> persistentStorageWriterProvider,
      Provider<GetSubscribedPlaylistPlayerRequestUseCase> getSubscribedPlaylistPlayerRequestUseCaseProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.playerResultCreatorProvider = playerResultCreatorProvider;
    this.userExperienceRecorderProvider = userExperienceRecorderProvider;
    this.currentProfileObserverProvider = currentProfileObserverProvider;
    this.playbackProgressSaverProvider = playbackProgressSaverProvider;
    this.updateWatchedBreaksUseCaseProvider = updateWatchedBreaksUseCaseProvider;
    this.fetchOnwardJourneyUseCaseProvider = fetchOnwardJourneyUseCaseProvider;
    this.playbackRequestCreatorProvider = playbackRequestCreatorProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.persistentStorageWriterProvider = persistentStorageWriterProvider;
    this.getSubscribedPlaylistPlayerRequestUseCaseProvider = getSubscribedPlaylistPlayerRequestUseCaseProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  /**
   * Returns a fresh handler on every call, because the constructor call in newInstance runs each
   * time.
   */
  @Override
  public PlayerSideEffectHandler get() {
    // Java evaluates these arguments left to right, so the providers are queried in field order,
    // from the result creator to the dispatcher. If any provider throws, the ones after it are not
    // called and no handler is built. Every call queries all twelve again, so whether instances
    // are shared depends only on the providers.
    return newInstance(playerResultCreatorProvider.get(), userExperienceRecorderProvider.get(), currentProfileObserverProvider.get(), playbackProgressSaverProvider.get(), updateWatchedBreaksUseCaseProvider.get(), fetchOnwardJourneyUseCaseProvider.get(), playbackRequestCreatorProvider.get(), sessionRepositoryProvider.get(), coroutineScopeProvider.get(), persistentStorageWriterProvider.get(), getSubscribedPlaylistPlayerRequestUseCaseProvider.get(), coroutineDispatcherProvider.get());
  }

  /**
   * Only wraps the constructor, with no checks or caching, so two calls give two independent
   * factories that share the same providers.
   */
  public static PlayerSideEffectHandler_Factory create(
      Provider<PlayerResultCreator> playerResultCreatorProvider,
      Provider<UserExperienceRecorder> userExperienceRecorderProvider,
      Provider<CurrentProfileObserver> currentProfileObserverProvider,
      Provider<PlaybackProgressSaver> playbackProgressSaverProvider,
      Provider<UpdateWatchedBreaksUseCase> updateWatchedBreaksUseCaseProvider,
      Provider<FetchOnwardJourneyUseCase> fetchOnwardJourneyUseCaseProvider,
      Provider<PlaybackRequestCreator> playbackRequestCreatorProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<PersistentStorageWriter> persistentStorageWriterProvider,
      Provider<GetSubscribedPlaylistPlayerRequestUseCase> getSubscribedPlaylistPlayerRequestUseCaseProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new PlayerSideEffectHandler_Factory(playerResultCreatorProvider, userExperienceRecorderProvider, currentProfileObserverProvider, playbackProgressSaverProvider, updateWatchedBreaksUseCaseProvider, fetchOnwardJourneyUseCaseProvider, playbackRequestCreatorProvider, sessionRepositoryProvider, coroutineScopeProvider, persistentStorageWriterProvider, getSubscribedPlaylistPlayerRequestUseCaseProvider, coroutineDispatcherProvider);
  }

  /**
   * Calls the PlayerSideEffectHandler constructor directly with the given objects, so a handler
   * can be built without providers. Its parameter order is the order get() relies on, so
   * reordering it means changing both get() and the constructor call below.
   */
  public static PlayerSideEffectHandler newInstance(PlayerResultCreator playerResultCreator,
      UserExperienceRecorder userExperienceRecorder, CurrentProfileObserver currentProfileObserver,
      PlaybackProgressSaver playbackProgressSaver,
      UpdateWatchedBreaksUseCase updateWatchedBreaksUseCase,
      FetchOnwardJourneyUseCase fetchOnwardJourneyUseCase,
      PlaybackRequestCreator playbackRequestCreator, SessionRepository sessionRepository,
      CoroutineScope coroutineScope, PersistentStorageWriter persistentStorageWriter,
      GetSubscribedPlaylistPlayerRequestUseCase getSubscribedPlaylistPlayerRequestUseCase,
      CoroutineDispatcher coroutineDispatcher) {
    return new PlayerSideEffectHandler(playerResultCreator, userExperienceRecorder, currentProfileObserver, playbackProgressSaver, updateWatchedBreaksUseCase, fetchOnwardJourneyUseCase, playbackRequestCreator, sessionRepository, coroutineScope, persistentStorageWriter, getSubscribedPlaylistPlayerRequestUseCase, coroutineDispatcher);
  }
}
