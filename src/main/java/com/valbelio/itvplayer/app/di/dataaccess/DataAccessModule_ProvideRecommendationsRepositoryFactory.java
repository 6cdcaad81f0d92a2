/*
 * Builds a RecommendationsRepository by fetching a RecommendationsService and a Cache on every
 * get() and passing them to DataAccessModule.provideRecommendationsRepository.
 */
package com.valbelio.itvplayer.app.di.dataaccess;

import com.valbelio.itvplayer.core.domain.repositories.RecommendationsRepository;
import com.valbelio.itvplayer.core.domain.services.RecommendationsService;
import com.valbelio.itvplayer.dataaccess.cache.Cache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DataAccessModule_ProvideRecommendationsRepositoryFactory implements Factory<RecommendationsRepository> {
  /**
   * Module instance whose provideRecommendationsRepository method creates the repository.
   */
  public final DataAccessModule module;

  public final Provider<RecommendationsService> recommendationsServiceProvider;

  public final Provider<Cache> cacheProvider;

  public DataAccessModule_ProvideRecommendationsRepositoryFactory(DataAccessModule module,
      Provider<RecommendationsService> recommendationsServiceProvider,
      Provider<Cache> cacheProvider) {
    this.module = module;
    this.recommendationsServiceProvider = recommendationsServiceProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public RecommendationsRepository get() {
    // The service is resolved before the cache, and both are requested again on each call; any
    // reuse comes from those providers.
    return provideRecommendationsRepository(module, recommendationsServiceProvider.get(), cacheProvider.get());
  }

  public static DataAccessModule_ProvideRecommendationsRepositoryFactory create(
      DataAccessModule module,
      Provider<RecommendationsService> recommendationsServiceProvider,
      Provider<Cache> cacheProvider) {
    return new DataAccessModule_ProvideRecommendationsRepositoryFactory(module, recommendationsServiceProvider, cacheProvider);
  }

  public static RecommendationsRepository provideRecommendationsRepository(DataAccessModule instance,
      RecommendationsService recommendationsService, Cache cache) {
    // Usable directly with ready instances; a null from the module causes checkNotNullFromProvides
    // to throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRecommendationsRepository(recommendationsService, cache));
  }
}
