/*
 * Produces GetExpiredProductionUseCase objects that combine the offline production repository with
 * the production validity check. The providers are kept unresolved until get runs, so nothing is
 * looked up when the factory is created. get then fetches both values and routes them through
 * newInstance, which builds a new use case on each call.
 */
package com.valbelio.itvplayer.core.domain.production;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetExpiredProductionUseCase_Factory implements Factory<GetExpiredProductionUseCase> {
  /**
   * Stored without a null check, so a null provider only fails, with a NullPointerException, when
   * get is first called.
   */
  public final Provider<OfflineProductionRepository> repositoryProvider;

  public final Provider<IsProductionValidUseCase> validityUseCaseProvider;

  public GetExpiredProductionUseCase_Factory(
      Provider<OfflineProductionRepository> repositoryProvider,
      Provider<IsProductionValidUseCase> validityUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.validityUseCaseProvider = validityUseCaseProvider;
  }

  @Override
  public GetExpiredProductionUseCase get() {
    return newInstance(repositoryProvider.get(), validityUseCaseProvider.get());
  }

  public static GetExpiredProductionUseCase_Factory create(
      Provider<OfflineProductionRepository> repositoryProvider,
      Provider<IsProductionValidUseCase> validityUseCaseProvider) {
    return new GetExpiredProductionUseCase_Factory(repositoryProvider, validityUseCaseProvider);
  }

  public static GetExpiredProductionUseCase newInstance(
      OfflineProductionRepository offlineProductionRepository,
      IsProductionValidUseCase isProductionValidUseCase) {
    return new GetExpiredProductionUseCase(offlineProductionRepository, isProductionValidUseCase);
  }
}
