/*
 * Supplies GetDownloadsUseCase objects built from an offline production repository and a
 * production-validity use case. The factory holds one provider per constructor argument, and get
 * resolves both and delegates to newInstance. A change to the use case's constructor parameters
 * must be mirrored in the fields, the constructor, create and newInstance.
 */
package com.valbelio.itvplayer.core.domain.download;

import com.valbelio.itvplayer.core.domain.production.IsProductionValidUseCase;
import com.valbelio.itvplayer.core.domain.production.OfflineProductionRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetDownloadsUseCase_Factory implements Factory<GetDownloadsUseCase> {
  public final Provider<OfflineProductionRepository> offlineProductionRepositoryProvider;

  public final Provider<IsProductionValidUseCase> isProductionValidUseCaseProvider;

  /**
   * Only stores the providers. None is called until get runs, so building the factory does not
   * touch the dependencies.
   */
  public GetDownloadsUseCase_Factory(
      Provider<OfflineProductionRepository> offlineProductionRepositoryProvider,
      Provider<IsProductionValidUseCase> isProductionValidUseCaseProvider) {
    this.offlineProductionRepositoryProvider = offlineProductionRepositoryProvider;
    this.isProductionValidUseCaseProvider = isProductionValidUseCaseProvider;
  }

  @Override
  public GetDownloadsUseCase get() {
    // Resolution happens on each call, so every call gets a new use case built from whatever the
    // providers return at that moment.
    return newInstance(offlineProductionRepositoryProvider.get(), isProductionValidUseCaseProvider.get());
  }

  public static GetDownloadsUseCase_Factory create(
      Provider<OfflineProductionRepository> offlineProductionRepositoryProvider,
      Provider<IsProductionValidUseCase> isProductionValidUseCaseProvider) {
    return new GetDownloadsUseCase_Factory(offlineProductionRepositoryProvider, isProductionValidUseCaseProvider);
  }

  public static GetDownloadsUseCase newInstance(
      OfflineProductionRepository offlineProductionRepository,
      IsProductionValidUseCase isProductionValidUseCase) {
    return new GetDownloadsUseCase(offlineProductionRepository, isProductionValidUseCase);
  }
}
