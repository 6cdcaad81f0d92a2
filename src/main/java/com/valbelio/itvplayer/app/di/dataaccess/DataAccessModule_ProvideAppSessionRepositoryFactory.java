/*
 * Builds an AppSessionRepository by taking a Cache from its provider and passing it to
 * DataAccessModule.provideAppSessionRepository. Each get() call fetches the cache again and calls
 * the module again, so this factory keeps no repository of its own.
 */
package com.valbelio.itvplayer.app.di.dataaccess;

import com.valbelio.itvplayer.core.domain.repositories.AppSessionRepository;
import com.valbelio.itvplayer.dataaccess.cache.Cache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DataAccessModule_ProvideAppSessionRepositoryFactory implements Factory<AppSessionRepository> {
  public final DataAccessModule module;

  public final Provider<Cache> cacheProvider;

  public DataAccessModule_ProvideAppSessionRepositoryFactory(DataAccessModule module,
      Provider<Cache> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public AppSessionRepository get() {
    // The cache is resolved only here, when a repository is requested, not when the factory is
    // built.
    return provideAppSessionRepository(module, cacheProvider.get());
  }

  public static DataAccessModule_ProvideAppSessionRepositoryFactory create(DataAccessModule module,
      Provider<Cache> cacheProvider) {
    return new DataAccessModule_ProvideAppSessionRepositoryFactory(module, cacheProvider);
  }

  /**
   * Callers that already hold a Cache can call this directly; if the module returns null,
   * checkNotNullFromProvides throws instead of passing null on.
   */
  public static AppSessionRepository provideAppSessionRepository(DataAccessModule instance,
      Cache cache) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppSessionRepository(cache));
  }
}
