/*
 * Builds OfflineProductionDomainWrapperRepositoryImpl around an OfflineProductionRepository. The
 * factory stores one provider and resolves it only inside get(). No wrapper is cached, so every
 * call constructs a new one around whatever the provider returns at that moment.
 */
package com.valbelio.itvplayer.dataaccess.repositories.domainwrapper;

import com.valbelio.itvplayer.repositories.OfflineProductionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OfflineProductionDomainWrapperRepositoryImpl_Factory implements Factory<OfflineProductionDomainWrapperRepositoryImpl> {
  public final Provider<OfflineProductionRepository> offlineProductionRepositoryProvider;

  public OfflineProductionDomainWrapperRepositoryImpl_Factory(
      Provider<OfflineProductionRepository> offlineProductionRepositoryProvider) {
    this.offlineProductionRepositoryProvider = offlineProductionRepositoryProvider;
  }

  @Override
  public OfflineProductionDomainWrapperRepositoryImpl get() {
    // The provider is read anew on every call, so two get() calls produce two separate wrappers.
    return newInstance(offlineProductionRepositoryProvider.get());
  }

  /**
   * Only stores the provider; it is not called until get().
   */
  public static OfflineProductionDomainWrapperRepositoryImpl_Factory create(
      Provider<OfflineProductionRepository> offlineProductionRepositoryProvider) {
    return new OfflineProductionDomainWrapperRepositoryImpl_Factory(offlineProductionRepositoryProvider);
  }

  /**
   * Constructs the wrapper directly from a ready repository, with no provider involved.
   */
  public static OfflineProductionDomainWrapperRepositoryImpl newInstance(
      OfflineProductionRepository offlineProductionRepository) {
    return new OfflineProductionDomainWrapperRepositoryImpl(offlineProductionRepository);
  }
}
