/*
 * Creates GetUnexpiredProductionUseCase instances for Dagger from the same two dependencies the
 * expired-production factory uses: an offline production repository and an
 * IsProductionValidUseCase. get resolves both providers at call time and delegates to newInstance
 * for construction.
 */
package com.valbelio.itvplayer.domain.production;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetUnexpiredProductionUseCase_Factory implements Factory<GetUnexpiredProductionUseCase> {
  public final Provider<OfflineProductionRepository> offlineProductionRepositoryProvider;

  public final Provider<IsProductionValidUseCase> isProductionValidUseCaseProvider;

  public GetUnexpiredProductionUseCase_Factory(
      Provider<OfflineProductionRepository> offlineProductionRepositoryProvider,
      Provider<IsProductionValidUseCase> isProductionValidUseCaseProvider) {
    this.offlineProductionRepositoryProvider = offlineProductionRepositoryProvider;
    this.isProductionValidUseCaseProvider = isProductionValidUseCaseProvider;
  }

  @Override
  public GetUnexpiredProductionUseCase get() {
    // Arguments are evaluated left to right, repository first; no instance is cached, so every
    // call constructs a new use case.
    return newInstance(offlineProductionRepositoryProvider.get(), isProductionValidUseCaseProvider.get());
  }

  public static GetUnexpiredProductionUseCase_Factory create(
      Provider<OfflineProductionRepository> offlineProductionRepositoryProvider,
      Provider<IsProductionValidUseCase> isProductionValidUseCaseProvider) {
    return new GetUnexpiredProductionUseCase_Factory(offlineProductionRepositoryProvider, isProductionValidUseCaseProvider);
  }

  /**
   * The constructor takes the repository first and the validity use case second, the same order as
   * create and the factory constructor.
   */
  public static GetUnexpiredProductionUseCase newInstance(
      OfflineProductionRepository offlineProductionRepository,
      IsProductionValidUseCase isProductionValidUseCase) {
    return new GetUnexpiredProductionUseCase(offlineProductionRepository, isProductionValidUseCase);
  }
}
