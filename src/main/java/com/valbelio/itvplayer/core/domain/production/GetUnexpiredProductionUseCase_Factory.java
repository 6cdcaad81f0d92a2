/*
 * Produces GetUnexpiredProductionUseCase objects from the same two dependencies as the
 * expired-production factory in this package: the offline production repository and the validity
 * check. get resolves the repository provider first, then the validity provider. Both values go to
 * newInstance, which creates a separate use case object each time.
 */
package com.valbelio.itvplayer.core.domain.production;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetUnexpiredProductionUseCase_Factory implements Factory<GetUnexpiredProductionUseCase> {
  public final Provider<OfflineProductionRepository> repositoryProvider;

  public final Provider<IsProductionValidUseCase> validityUseCaseProvider;

  public GetUnexpiredProductionUseCase_Factory(
      Provider<OfflineProductionRepository> repositoryProvider,
      Provider<IsProductionValidUseCase> validityUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.validityUseCaseProvider = validityUseCaseProvider;
  }

  @Override
  public GetUnexpiredProductionUseCase get() {
    return newInstance(repositoryProvider.get(), validityUseCaseProvider.get());
  }

  public static GetUnexpiredProductionUseCase_Factory create(
      Provider<OfflineProductionRepository> repositoryProvider,
      Provider<IsProductionValidUseCase> validityUseCaseProvider) {
    return new GetUnexpiredProductionUseCase_Factory(repositoryProvider, validityUseCaseProvider);
  }

  /**
   * The parameter order must follow the use case constructor, with the repository first and the
   * validity check second.
   */
  public static GetUnexpiredProductionUseCase newInstance(
      OfflineProductionRepository offlineProductionRepository,
      IsProductionValidUseCase isProductionValidUseCase) {
    return new GetUnexpiredProductionUseCase(offlineProductionRepository, isProductionValidUseCase);
  }
}
