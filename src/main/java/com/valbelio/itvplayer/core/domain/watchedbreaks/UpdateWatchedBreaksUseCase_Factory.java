/*
 * Builds UpdateWatchedBreaksUseCase for Dagger with the same two dependencies as
 * GetWatchedBreaksUseCase_Factory: a WatchedBreaksRepository and a TimeUtils. The constructor or
 * create saves the providers once. Each get() resolves them and constructs the use case through
 * newInstance.
 */
package com.valbelio.itvplayer.core.domain.watchedbreaks;

import com.valbelio.itvplayer.core.domain.database.WatchedBreaksRepository;
import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdateWatchedBreaksUseCase_Factory implements Factory<UpdateWatchedBreaksUseCase> {
  public final Provider<WatchedBreaksRepository> watchedBreaksRepositoryProvider;

  public final Provider<TimeUtils> timeUtilsProvider;

  public UpdateWatchedBreaksUseCase_Factory(
      Provider<WatchedBreaksRepository> watchedBreaksRepositoryProvider,
      Provider<TimeUtils> timeUtilsProvider) {
    this.watchedBreaksRepositoryProvider = watchedBreaksRepositoryProvider;
    this.timeUtilsProvider = timeUtilsProvider;
  }

  @Override
  public UpdateWatchedBreaksUseCase get() {
    // There is no caching, so two get() calls give two distinct use case objects. They may still
    // hold the same repository if its provider returns one shared instance.
    return newInstance(watchedBreaksRepositoryProvider.get(), timeUtilsProvider.get());
  }

  public static UpdateWatchedBreaksUseCase_Factory create(
      Provider<WatchedBreaksRepository> watchedBreaksRepositoryProvider,
      Provider<TimeUtils> timeUtilsProvider) {
    return new UpdateWatchedBreaksUseCase_Factory(watchedBreaksRepositoryProvider, timeUtilsProvider);
  }

  public static UpdateWatchedBreaksUseCase newInstance(
      WatchedBreaksRepository watchedBreaksRepository, TimeUtils timeUtils) {
    return new UpdateWatchedBreaksUseCase(watchedBreaksRepository, timeUtils);
  }
}
