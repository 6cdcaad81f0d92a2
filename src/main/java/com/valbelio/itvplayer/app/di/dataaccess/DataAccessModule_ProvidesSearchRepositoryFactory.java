/*
 * Builds a SearchRepository from a SearchService and a Cache through
 * DataAccessModule.providesSearchRepository. create wires the two providers and get() resolves
 * both and delegates. The static method enforces a non-null result.
 */
package com.valbelio.itvplayer.app.di.dataaccess;

import com.valbelio.itvplayer.core.domain.repositories.SearchRepository;
import com.valbelio.itvplayer.core.domain.services.SearchService;
import com.valbelio.itvplayer.dataaccess.cache.Cache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DataAccessModule_ProvidesSearchRepositoryFactory implements Factory<SearchRepository> {
  public final DataAccessModule module;

  public final Provider<SearchService> searchServiceProvider;

  /**
   * The short-form factory also takes a Cache provider, so whether the two repositories share one
   * cache depends on how the Cache binding is scoped.
   */
  public final Provider<Cache> cacheProvider;

  public DataAccessModule_ProvidesSearchRepositoryFactory(DataAccessModule module,
      Provider<SearchService> searchServiceProvider, Provider<Cache> cacheProvider) {
    this.module = module;
    this.searchServiceProvider = searchServiceProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public SearchRepository get() {
    // Both dependencies are resolved again on each call; this factory holds no built repository.
    return providesSearchRepository(module, searchServiceProvider.get(), cacheProvider.get());
  }

  public static DataAccessModule_ProvidesSearchRepositoryFactory create(DataAccessModule module,
      Provider<SearchService> searchServiceProvider, Provider<Cache> cacheProvider) {
    return new DataAccessModule_ProvidesSearchRepositoryFactory(module, searchServiceProvider, cacheProvider);
  }

  public static SearchRepository providesSearchRepository(DataAccessModule instance,
      SearchService searchService, Cache cache) {
    // Throws a NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.providesSearchRepository(searchService, cache));
  }
}
