/*
 * Supplies PageAdServedTransformerImpl, built around an AdservedRepository taken from its provider
 * on each get().
 */
package com.valbelio.itvplayer.dataaccess.repositories.page;

import com.valbelio.itvplayer.core.domain.adserved.AdservedRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton is recorded only as metadata, and get() creates a new transformer every time. A single
 * instance therefore relies on the holder of this factory caching it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PageAdServedTransformerImpl_Factory implements Factory<PageAdServedTransformerImpl> {
  public final Provider<AdservedRepository> adservedRepositoryProvider;

  public PageAdServedTransformerImpl_Factory(
      Provider<AdservedRepository> adservedRepositoryProvider) {
    this.adservedRepositoryProvider = adservedRepositoryProvider;
  }

  @Override
  public PageAdServedTransformerImpl get() {
    return newInstance(adservedRepositoryProvider.get());
  }

  public static PageAdServedTransformerImpl_Factory create(
      Provider<AdservedRepository> adservedRepositoryProvider) {
    return new PageAdServedTransformerImpl_Factory(adservedRepositoryProvider);
  }

  /**
   * Static path for building the transformer when the repository is already at hand.
   */
  public static PageAdServedTransformerImpl newInstance(AdservedRepository adservedRepository) {
    return new PageAdServedTransformerImpl(adservedRepository);
  }
}
