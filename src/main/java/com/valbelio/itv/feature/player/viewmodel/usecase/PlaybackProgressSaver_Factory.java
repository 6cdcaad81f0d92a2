/*
 * Builds PlaybackProgressSaver instances for Dagger. get() pulls a ContinueWatchingRepository and
 * a CoroutineScope from the two stored providers and hands them to newInstance. create and
 * newInstance let callers build the factory or the saver directly.
 */
package com.valbelio.itv.feature.player.viewmodel.usecase;

import com.valbelio.itvplayer.core.domain.repositories.ContinueWatchingRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class PlaybackProgressSaver_Factory implements Factory<PlaybackProgressSaver> {
  public final Provider<ContinueWatchingRepository> continueWatchingRepositoryProvider;

  public final Provider<CoroutineScope> coroutineScopeProvider;

  public PlaybackProgressSaver_Factory(
      Provider<ContinueWatchingRepository> continueWatchingRepositoryProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.continueWatchingRepositoryProvider = continueWatchingRepositoryProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public PlaybackProgressSaver get() {
    // Both providers are queried on every call, repository first and then scope, so each call
    // yields a new saver; if the repository provider throws, the scope provider is never called.
    return newInstance(continueWatchingRepositoryProvider.get(), coroutineScopeProvider.get());
  }

  public static PlaybackProgressSaver_Factory create(
      Provider<ContinueWatchingRepository> continueWatchingRepositoryProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new PlaybackProgressSaver_Factory(continueWatchingRepositoryProvider, coroutineScopeProvider);
  }

  public static PlaybackProgressSaver newInstance(
      ContinueWatchingRepository continueWatchingRepository, CoroutineScope coroutineScope) {
    return new PlaybackProgressSaver(continueWatchingRepository, coroutineScope);
  }
}
