/*
 * Gives Dagger a way to build GetWatchedBreaksUseCase from a WatchedBreaksRepository provider and
 * a TimeUtils provider. get() resolves both providers and passes the values to newInstance, the
 * only place in this class that calls the use case constructor. create is a static alternative to
 * the constructor.
 */
package com.valbelio.itvplayer.core.domain.watchedbreaks;

import com.valbelio.itvplayer.core.domain.database.WatchedBreaksRepository;
import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetWatchedBreaksUseCase_Factory implements Factory<GetWatchedBreaksUseCase> {
  public final Provider<WatchedBreaksRepository> watchedBreaksRepositoryProvider;

  public final Provider<TimeUtils> timeUtilsProvider;

  public GetWatchedBreaksUseCase_Factory(
      Provider<WatchedBreaksRepository> watchedBreaksRepositoryProvider,
      Provider<TimeUtils> timeUtilsProvider) {
    this.watchedBreaksRepositoryProvider = watchedBreaksRepositoryProvider;
    this.timeUtilsProvider = timeUtilsProvider;
  }

  @Override
  public GetWatchedBreaksUseCase get() {
    return newInstance(watchedBreaksRepositoryProvider.get(), timeUtilsProvider.get());
  }

  public static GetWatchedBreaksUseCase_Factory create(
      Provider<WatchedBreaksRepository> watchedBreaksRepositoryProvider,
      Provider<TimeUtils> timeUtilsProvider) {
    return new GetWatchedBreaksUseCase_Factory(watchedBreaksRepositoryProvider, timeUtilsProvider);
  }

  /**
   * Static, so it needs no factory. The arguments go to the constructor unchanged and unchecked,
   * repository first and TimeUtils second.
   */
  public static GetWatchedBreaksUseCase newInstance(
      WatchedBreaksRepository watchedBreaksRepository, TimeUtils timeUtils) {
    return new GetWatchedBreaksUseCase(watchedBreaksRepository, timeUtils);
  }
}
