/*
 * Creates a MostPopularRepository by fetching the most-popular service and a Cache on each get()
 * and passing them to DataAccessModule.provideMostPopularRepository.
 */
package com.valbelio.itvplayer.app.di.dataaccess;

import com.valbelio.itvplayer.core.domain.repositories.MostPopularRepository;
import com.valbelio.itvplayer.dataaccess.cache.Cache;
import com.valbelio.itvplayer.mostpopular.MostPopularServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DataAccessModule_ProvideMostPopularRepositoryFactory implements Factory<MostPopularRepository> {
  public final DataAccessModule module;

  /**
   * Typed to the concrete MostPopularServiceImpl class, so the graph has to supply that class
   * itself; a binding only for some interface would not satisfy this provider.
   */
  public final Provider<MostPopularServiceImpl> mostPopularServiceProvider;

  public final Provider<Cache> cacheProvider;

  public DataAccessModule_ProvideMostPopularRepositoryFactory(DataAccessModule module,
      Provider<MostPopularServiceImpl> mostPopularServiceProvider, Provider<Cache> cacheProvider) {
    this.module = module;
    this.mostPopularServiceProvider = mostPopularServiceProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public MostPopularRepository get() {
    // Both dependencies are resolved on every call, service first, then cache.
    return provideMostPopularRepository(module, mostPopularServiceProvider.get(), cacheProvider.get());
  }

  public static DataAccessModule_ProvideMostPopularRepositoryFactory create(
      DataAccessModule module, Provider<MostPopularServiceImpl> mostPopularServiceProvider,
      Provider<Cache> cacheProvider) {
    return new DataAccessModule_ProvideMostPopularRepositoryFactory(module, mostPopularServiceProvider, cacheProvider);
  }

  /**
   * A null from the module method is rejected by checkNotNullFromProvides with a
   * NullPointerException.
   */
  public static MostPopularRepository provideMostPopularRepository(DataAccessModule instance,
      MostPopularServiceImpl mostPopularService, Cache cache) {
    return Preconditions.checkNotNullFromProvides(instance.provideMostPopularRepository(mostPopularService, cache));
  }
}
