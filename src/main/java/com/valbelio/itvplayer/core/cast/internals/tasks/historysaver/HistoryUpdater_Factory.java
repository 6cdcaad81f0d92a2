/*
 * Assembles HistoryUpdater objects from five providers: a CastManager, a CoroutineScope, a
 * CoroutineDispatcher, a ContinueWatchingRepository and an UpdateWatchedBreaksUseCase. get reads
 * each provider once and forwards the values to newInstance, which calls the constructor with the
 * same argument order. The factory holds no other state, so every get builds a new updater.
 */
package com.valbelio.itvplayer.core.cast.internals.tasks.historysaver;

import com.valbelio.itvplayer.core.cast.CastManager;
import com.valbelio.itvplayer.core.domain.repositories.ContinueWatchingRepository;
import com.valbelio.itvplayer.core.domain.watchedbreaks.UpdateWatchedBreaksUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class HistoryUpdater_Factory implements Factory<HistoryUpdater> {
  public final Provider<CastManager> castManagerProvider;

  public final Provider<CoroutineScope> coroutineScopeProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public final Provider<ContinueWatchingRepository> continueWatchingRepositoryProvider;

  public final Provider<UpdateWatchedBreaksUseCase> updateWatchedBreaksUseCaseProvider;

  /**
   * Only stores the five providers; none is called until get, so a provider that fails surfaces
   * then rather than here.
   */
  public HistoryUpdater_Factory(Provider<CastManager> castManagerProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<ContinueWatchingRepository> continueWatchingRepositoryProvider,
      Provider<UpdateWatchedBreaksUseCase> updateWatchedBreaksUseCaseProvider) {
    this.castManagerProvider = castManagerProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.continueWatchingRepositoryProvider = continueWatchingRepositoryProvider;
    this.updateWatchedBreaksUseCaseProvider = updateWatchedBreaksUseCaseProvider;
  }

  @Override
  public HistoryUpdater get() {
    // Providers are called left to right; if one throws, those after it are not called and no
    // updater is made.
    return newInstance(castManagerProvider.get(), coroutineScopeProvider.get(), coroutineDispatcherProvider.get(), continueWatchingRepositoryProvider.get(), updateWatchedBreaksUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor that leaves the providers unread.
   */
  public static HistoryUpdater_Factory create(Provider<CastManager> castManagerProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<ContinueWatchingRepository> continueWatchingRepositoryProvider,
      Provider<UpdateWatchedBreaksUseCase> updateWatchedBreaksUseCaseProvider) {
    return new HistoryUpdater_Factory(castManagerProvider, coroutineScopeProvider, coroutineDispatcherProvider, continueWatchingRepositoryProvider, updateWatchedBreaksUseCaseProvider);
  }

  /**
   * The five parameter types are all distinct, so reordering them here would fail to compile
   * rather than silently mix up collaborators.
   */
  public static HistoryUpdater newInstance(CastManager castManager, CoroutineScope coroutineScope,
      CoroutineDispatcher coroutineDispatcher,
      ContinueWatchingRepository continueWatchingRepository,
      UpdateWatchedBreaksUseCase updateWatchedBreaksUseCase) {
    return new HistoryUpdater(castManager, coroutineScope, coroutineDispatcher, continueWatchingRepository, updateWatchedBreaksUseCase);
  }
}
