/*
 * Supplies a CollectionRepository by handing a GraphQlService and a Cache to DataAccessModule. The
 * constructor stores the module and the two providers; get() resolves both on each call and passes
 * them through the static method, which delegates to the module and rejects a null result.
 */
package com.valbelio.itvplayer.app.di.dataaccess;

import com.valbelio.itvplayer.dataaccess.cache.Cache;
import com.valbelio.itvplayer.dataaccess.services.GraphQlService;
import com.valbelio.itvplayer.repositories.CollectionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The recorded singleton scope is metadata only; nothing in this class caches the repository it
 * returns.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataAccessModule_ProvidesCollectionRepositoryFactory implements Factory<CollectionRepository> {
  public final DataAccessModule module;

  public final Provider<GraphQlService> graphQlServiceProvider;

  public final Provider<Cache> cacheProvider;

  public DataAccessModule_ProvidesCollectionRepositoryFactory(DataAccessModule module,
      Provider<GraphQlService> graphQlServiceProvider, Provider<Cache> cacheProvider) {
    this.module = module;
    this.graphQlServiceProvider = graphQlServiceProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public CollectionRepository get() {
    // The GraphQL service is fetched before the cache, so if its provider throws, the cache
    // provider is never consulted.
    return providesCollectionRepository(module, graphQlServiceProvider.get(), cacheProvider.get());
  }

  public static DataAccessModule_ProvidesCollectionRepositoryFactory create(DataAccessModule module,
      Provider<GraphQlService> graphQlServiceProvider, Provider<Cache> cacheProvider) {
    return new DataAccessModule_ProvidesCollectionRepositoryFactory(module, graphQlServiceProvider, cacheProvider);
  }

  /**
   * Usable without a factory instance when both dependencies are already at hand;
   * checkNotNullFromProvides throws a NullPointerException if the module returns null.
   */
  public static CollectionRepository providesCollectionRepository(DataAccessModule instance,
      GraphQlService graphQlService, Cache cache) {
    return Preconditions.checkNotNullFromProvides(instance.providesCollectionRepository(graphQlService, cache));
  }
}
