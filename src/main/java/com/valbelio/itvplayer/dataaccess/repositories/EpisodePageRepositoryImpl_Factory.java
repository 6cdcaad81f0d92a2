/*
 * Produces EpisodePageRepositoryImpl objects for Dagger from a GraphQlService and a Cache. get
 * resolves both providers, GraphQlService first and Cache second, and hands them to newInstance,
 * which calls the constructor, so each get call makes a new repository.
 */
package com.valbelio.itvplayer.dataaccess.repositories;

import com.valbelio.itvplayer.dataaccess.cache.Cache;
import com.valbelio.itvplayer.dataaccess.services.GraphQlService;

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
public final class EpisodePageRepositoryImpl_Factory implements Factory<EpisodePageRepositoryImpl> {
  public final Provider<GraphQlService> graphQlServiceProvider;

  // Both providers are consulted on every get call, so the new repository receives whatever each
  // provider returns at that moment.
  public final Provider<Cache> cacheProvider;

  public EpisodePageRepositoryImpl_Factory(Provider<GraphQlService> graphQlServiceProvider,
      Provider<Cache> cacheProvider) {
    this.graphQlServiceProvider = graphQlServiceProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public EpisodePageRepositoryImpl get() {
    return newInstance(graphQlServiceProvider.get(), cacheProvider.get());
  }

  public static EpisodePageRepositoryImpl_Factory create(
      Provider<GraphQlService> graphQlServiceProvider, Provider<Cache> cacheProvider) {
    return new EpisodePageRepositoryImpl_Factory(graphQlServiceProvider, cacheProvider);
  }

  // Argument order matches the constructor: service first, then cache.
  public static EpisodePageRepositoryImpl newInstance(GraphQlService graphQlService, Cache cache) {
    return new EpisodePageRepositoryImpl(graphQlService, cache);
  }
}
