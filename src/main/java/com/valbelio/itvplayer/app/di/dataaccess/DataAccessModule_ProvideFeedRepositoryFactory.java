/*
 * Produces the FeedRepository binding by passing a FeedService and a Cache, each from its own
 * Provider, to a DataAccessModule method. get() resolves both and routes through the static
 * method, whose null check turns a null result into a NullPointerException. Despite the Singleton
 * scope metadata, each get() here builds afresh.
 */
package com.valbelio.itvplayer.app.di.dataaccess;

import com.valbelio.itvplayer.dataaccess.cache.Cache;
import com.valbelio.itvplayer.dataaccess.services.FeedService;
import com.valbelio.itvplayer.repositories.FeedRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataAccessModule_ProvideFeedRepositoryFactory implements Factory<FeedRepository> {
  public final DataAccessModule module;

  public final Provider<FeedService> feedServiceProvider;

  public final Provider<Cache> cacheProvider;

  public DataAccessModule_ProvideFeedRepositoryFactory(DataAccessModule module,
      Provider<FeedService> feedServiceProvider, Provider<Cache> cacheProvider) {
    this.module = module;
    this.feedServiceProvider = feedServiceProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public FeedRepository get() {
    // The feed service is resolved first, then the cache, each on every call.
    return provideFeedRepository(module, feedServiceProvider.get(), cacheProvider.get());
  }

  public static DataAccessModule_ProvideFeedRepositoryFactory create(DataAccessModule module,
      Provider<FeedService> feedServiceProvider, Provider<Cache> cacheProvider) {
    return new DataAccessModule_ProvideFeedRepositoryFactory(module, feedServiceProvider, cacheProvider);
  }

  // Calls the module's instance method directly with the given values.
  public static FeedRepository provideFeedRepository(DataAccessModule instance,
      FeedService feedService, Cache cache) {
    return Preconditions.checkNotNullFromProvides(instance.provideFeedRepository(feedService, cache));
  }
}
