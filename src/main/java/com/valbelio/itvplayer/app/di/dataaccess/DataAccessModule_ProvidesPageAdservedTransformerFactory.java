/*
 * Produces a PageAdServedTransformerUseCase from an AdservedRepository through
 * DataAccessModule.providesPageAdservedTransformer. Wiring happens in create and the dependency
 * lookup waits until get(). The static method can also be called directly with a repository that
 * is already resolved.
 */
package com.valbelio.itvplayer.app.di.dataaccess;

import com.valbelio.itvplayer.core.domain.adserved.AdservedRepository;
import com.valbelio.itvplayer.dataaccess.repositories.page.PageAdServedTransformerUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DataAccessModule_ProvidesPageAdservedTransformerFactory implements Factory<PageAdServedTransformerUseCase> {
  public final DataAccessModule module;

  public final Provider<AdservedRepository> adservedRepositoryProvider;

  public DataAccessModule_ProvidesPageAdservedTransformerFactory(DataAccessModule module,
      Provider<AdservedRepository> adservedRepositoryProvider) {
    this.module = module;
    this.adservedRepositoryProvider = adservedRepositoryProvider;
  }

  @Override
  public PageAdServedTransformerUseCase get() {
    // The AdservedRepository provider is consulted on every call, so the result uses whatever
    // instance that provider returns at that moment.
    return providesPageAdservedTransformer(module, adservedRepositoryProvider.get());
  }

  public static DataAccessModule_ProvidesPageAdservedTransformerFactory create(
      DataAccessModule module, Provider<AdservedRepository> adservedRepositoryProvider) {
    return new DataAccessModule_ProvidesPageAdservedTransformerFactory(module, adservedRepositoryProvider);
  }

  public static PageAdServedTransformerUseCase providesPageAdservedTransformer(
      DataAccessModule instance, AdservedRepository adservedRepository) {
    // The module must return non-null here; otherwise checkNotNullFromProvides throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesPageAdservedTransformer(adservedRepository));
  }
}
