/*
 * Builds UpdateStartWatchingDateUseCase objects from the offline production repository and a
 * clock. create and the constructor only keep the providers. get resolves them in that order and
 * passes the results to newInstance. newInstance runs the use case constructor, so a fresh object
 * comes back on every get.
 */
package com.valbelio.itvplayer.core.domain.production;

import com.valbelio.itvplayer.core.domain.core.TimeProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdateStartWatchingDateUseCase_Factory implements Factory<UpdateStartWatchingDateUseCase> {
  public final Provider<OfflineProductionRepository> repositoryProvider;

  public final Provider<TimeProvider> timeProvider;

  public UpdateStartWatchingDateUseCase_Factory(
      Provider<OfflineProductionRepository> repositoryProvider,
      Provider<TimeProvider> timeProvider) {
    this.repositoryProvider = repositoryProvider;
    this.timeProvider = timeProvider;
  }

  @Override
  public UpdateStartWatchingDateUseCase get() {
    // A provider is consulted only when this runs, so a failure inside it surfaces here rather
    // than at factory creation.
    return newInstance(repositoryProvider.get(), timeProvider.get());
  }

  public static UpdateStartWatchingDateUseCase_Factory create(
      Provider<OfflineProductionRepository> repositoryProvider,
      Provider<TimeProvider> timeProvider) {
    return new UpdateStartWatchingDateUseCase_Factory(repositoryProvider, timeProvider);
  }

  public static UpdateStartWatchingDateUseCase newInstance(
      OfflineProductionRepository offlineProductionRepository, TimeProvider timeProvider) {
    return new UpdateStartWatchingDateUseCase(offlineProductionRepository, timeProvider);
  }
}
