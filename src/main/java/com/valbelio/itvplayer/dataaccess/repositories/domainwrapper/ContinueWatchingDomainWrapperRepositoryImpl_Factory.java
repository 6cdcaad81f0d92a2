/*
 * Wraps a ContinueWatchingRepository taken from a provider in a new
 * ContinueWatchingDomainWrapperRepositoryImpl for Dagger. get resolves the provider and passes the
 * result to newInstance, which calls the constructor, so each get call returns a new wrapper
 * repository. Whether the inner repository is shared between wrappers depends on what the provider
 * returns.
 */
package com.valbelio.itvplayer.dataaccess.repositories.domainwrapper;

import com.valbelio.itvplayer.repositories.ContinueWatchingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContinueWatchingDomainWrapperRepositoryImpl_Factory implements Factory<ContinueWatchingDomainWrapperRepositoryImpl> {
  public final Provider<ContinueWatchingRepository> continueWatchingRepositoryProvider;

  public ContinueWatchingDomainWrapperRepositoryImpl_Factory(
      Provider<ContinueWatchingRepository> continueWatchingRepositoryProvider) {
    // Stored without a null check; a null provider surfaces as a NullPointerException on the first
    // get call.
    this.continueWatchingRepositoryProvider = continueWatchingRepositoryProvider;
  }

  @Override
  public ContinueWatchingDomainWrapperRepositoryImpl get() {
    return newInstance(continueWatchingRepositoryProvider.get());
  }

  public static ContinueWatchingDomainWrapperRepositoryImpl_Factory create(
      Provider<ContinueWatchingRepository> continueWatchingRepositoryProvider) {
    return new ContinueWatchingDomainWrapperRepositoryImpl_Factory(continueWatchingRepositoryProvider);
  }

  // Used when the inner repository is already in hand, with no provider involved.
  public static ContinueWatchingDomainWrapperRepositoryImpl newInstance(
      ContinueWatchingRepository continueWatchingRepository) {
    return new ContinueWatchingDomainWrapperRepositoryImpl(continueWatchingRepository);
  }
}
