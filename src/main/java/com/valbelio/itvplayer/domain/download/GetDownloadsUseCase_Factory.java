/*
 * Creates GetDownloadsUseCase instances for Dagger, backed by an OfflineProductionRepository. The
 * provider stored at construction is read only inside get, which then delegates to newInstance for
 * the actual constructor call.
 */
package com.valbelio.itvplayer.domain.download;

import com.valbelio.itvplayer.domain.production.OfflineProductionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetDownloadsUseCase_Factory implements Factory<GetDownloadsUseCase> {
  public final Provider<OfflineProductionRepository> productionRepositoryProvider;

  public GetDownloadsUseCase_Factory(
      Provider<OfflineProductionRepository> productionRepositoryProvider) {
    this.productionRepositoryProvider = productionRepositoryProvider;
  }

  @Override
  public GetDownloadsUseCase get() {
    // Resolving the repository here, not in the constructor, lets the factory exist before the
    // repository binding can be built; each call produces a new use case.
    return newInstance(productionRepositoryProvider.get());
  }

  public static GetDownloadsUseCase_Factory create(
      Provider<OfflineProductionRepository> productionRepositoryProvider) {
    return new GetDownloadsUseCase_Factory(productionRepositoryProvider);
  }

  public static GetDownloadsUseCase newInstance(OfflineProductionRepository productionRepository) {
    return new GetDownloadsUseCase(productionRepository);
  }
}
