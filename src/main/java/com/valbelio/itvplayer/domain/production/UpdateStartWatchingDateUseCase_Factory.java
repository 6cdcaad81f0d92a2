/*
 * Creates UpdateStartWatchingDateUseCase instances for Dagger from an offline production
 * repository and a TimeProvider. get resolves both providers, repository first, and hands them to
 * newInstance, which calls the constructor in that same order.
 */
package com.valbelio.itvplayer.domain.production;

import com.valbelio.itvplayer.domain.core.TimeProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateStartWatchingDateUseCase_Factory implements Factory<UpdateStartWatchingDateUseCase> {
  public final Provider<OfflineProductionRepository> productionRepositoryProvider;

  public final Provider<TimeProvider> timeProvider;

  public UpdateStartWatchingDateUseCase_Factory(
      Provider<OfflineProductionRepository> productionRepositoryProvider,
      Provider<TimeProvider> timeProvider) {
    this.productionRepositoryProvider = productionRepositoryProvider;
    this.timeProvider = timeProvider;
  }

  @Override
  public UpdateStartWatchingDateUseCase get() {
    // Both dependencies are fetched again on every call, and a new use case is returned each time;
    // whether the repository is shared depends only on its provider's binding.
    return newInstance(productionRepositoryProvider.get(), timeProvider.get());
  }

  public static UpdateStartWatchingDateUseCase_Factory create(
      Provider<OfflineProductionRepository> productionRepositoryProvider,
      Provider<TimeProvider> timeProvider) {
    return new UpdateStartWatchingDateUseCase_Factory(productionRepositoryProvider, timeProvider);
  }

  /**
   * Static route that skips the providers, so a caller can pass a specific TimeProvider directly
   * when building the use case.
   */
  public static UpdateStartWatchingDateUseCase newInstance(
      OfflineProductionRepository productionRepository, TimeProvider timeProvider) {
    return new UpdateStartWatchingDateUseCase(productionRepository, timeProvider);
  }
}
