/*
 * Produces a MoreLikeThisRepository from a RecommendationsService and a Cache, taking both from
 * their providers on every get() and passing them to
 * DataAccessModule.provideMoreLikeThisRepository.
 */
package com.valbelio.itvplayer.app.di.dataaccess;

import com.valbelio.itvplayer.core.domain.repositories.MoreLikeThisRepository;
import com.valbelio.itvplayer.core.domain.services.RecommendationsService;
import com.valbelio.itvplayer.dataaccess.cache.Cache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DataAccessModule_ProvideMoreLikeThisRepositoryFactory implements Factory<MoreLikeThisRepository> {
  public final DataAccessModule module;

  /**
   * The same RecommendationsService type is also requested by the recommendations and watch-next
   * repository factories in this package.
   */
  public final Provider<RecommendationsService> recommendationsServiceProvider;

  public final Provider<Cache> cacheProvider;

  public DataAccessModule_ProvideMoreLikeThisRepositoryFactory(DataAccessModule module,
      Provider<RecommendationsService> recommendationsServiceProvider,
      Provider<Cache> cacheProvider) {
    this.module = module;
    this.recommendationsServiceProvider = recommendationsServiceProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public MoreLikeThisRepository get() {
    // The recommendations service is resolved before the cache; if that first lookup throws, the
    // cache provider is never called.
    return provideMoreLikeThisRepository(module, recommendationsServiceProvider.get(), cacheProvider.get());
  }

  public static DataAccessModule_ProvideMoreLikeThisRepositoryFactory create(
      DataAccessModule module,
      Provider<RecommendationsService> recommendationsServiceProvider,
      Provider<Cache> cacheProvider) {
    return new DataAccessModule_ProvideMoreLikeThisRepositoryFactory(module, recommendationsServiceProvider, cacheProvider);
  }

  public static MoreLikeThisRepository provideMoreLikeThisRepository(DataAccessModule instance,
      RecommendationsService recommendationsService, Cache cache) {
    // A null returned by the module method becomes a NullPointerException from
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideMoreLikeThisRepository(recommendationsService, cache));
  }
}
