/*
 * Creates GetExpiredProductionUseCase instances for Dagger from an offline production repository
 * and an IsProductionValidUseCase, a type the IsProductionValidUseCase_Factory in this package can
 * build from a TimeProvider. get resolves both providers and delegates to newInstance.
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
public final class GetExpiredProductionUseCase_Factory implements Factory<GetExpiredProductionUseCase> {
  public final Provider<OfflineProductionRepository> offlineProductionRepositoryProvider;

  public final Provider<IsProductionValidUseCase> isProductionValidUseCaseProvider;

  public GetExpiredProductionUseCase_Factory(
      Provider<OfflineProductionRepository> offlineProductionRepositoryProvider,
      Provider<IsProductionValidUseCase> isProductionValidUseCaseProvider) {
    this.offlineProductionRepositoryProvider = offlineProductionRepositoryProvider;
    this.isProductionValidUseCaseProvider = isProductionValidUseCaseProvider;
  }

  @Override
  public GetExpiredProductionUseCase get() {
    // The repository is resolved first, then the validity use case; each call yields a new
    // GetExpiredProductionUseCase built from whatever the two providers return at that moment.
    return newInstance(offlineProductionRepositoryProvider.get(), isProductionValidUseCaseProvider.get());
  }

  public static GetExpiredProductionUseCase_Factory create(
      Provider<OfflineProductionRepository> offlineProductionRepositoryProvider,
      Provider<IsProductionValidUseCase> isProductionValidUseCaseProvider) {
    return new GetExpiredProductionUseCase_Factory(offlineProductionRepositoryProvider, isProductionValidUseCaseProvider);
  }

  /**
   * Static entry point that skips the providers, so a caller holding both dependencies can build
   * the use case without a factory.
   */
  public static GetExpiredProductionUseCase newInstance(
      OfflineProductionRepository offlineProductionRepository,
      IsProductionValidUseCase isProductionValidUseCase) {
    return new GetExpiredProductionUseCase(offlineProductionRepository, isProductionValidUseCase);
  }
}
