/*
 * Produces the binding for TargetedContainerRepository by calling the DataAccessModule method
 * named provideGraphQlRepository. The method is named for GraphQL, but the bound type is
 * TargetedContainerRepository, so anything requesting that type receives this result. get()
 * resolves a GraphQlService, a PersistentStorageReader and a Cache from their providers and routes
 * them through the static method. That method throws if the module returns null. Despite the
 * Singleton scope metadata, this class caches nothing.
 */
package com.valbelio.itvplayer.app.di.dataaccess;

import com.valbelio.itvplayer.dataaccess.cache.Cache;
import com.valbelio.itvplayer.dataaccess.services.GraphQlService;
import com.valbelio.itvplayer.device.storage.PersistentStorageReader;
import com.valbelio.itvplayer.repositories.TargetedContainerRepository;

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
public final class DataAccessModule_ProvideGraphQlRepositoryFactory implements Factory<TargetedContainerRepository> {
  public final DataAccessModule module;

  public final Provider<GraphQlService> graphQlServiceProvider;

  public final Provider<PersistentStorageReader> persistentStorageReaderProvider;

  public final Provider<Cache> cacheProvider;

  public DataAccessModule_ProvideGraphQlRepositoryFactory(DataAccessModule module,
      Provider<GraphQlService> graphQlServiceProvider,
      Provider<PersistentStorageReader> persistentStorageReaderProvider,
      Provider<Cache> cacheProvider) {
    this.module = module;
    this.graphQlServiceProvider = graphQlServiceProvider;
    this.persistentStorageReaderProvider = persistentStorageReaderProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public TargetedContainerRepository get() {
    // The three providers are resolved left to right on every call: service, storage reader, then
    // cache.
    return provideGraphQlRepository(module, graphQlServiceProvider.get(), persistentStorageReaderProvider.get(), cacheProvider.get());
  }

  public static DataAccessModule_ProvideGraphQlRepositoryFactory create(DataAccessModule module,
      Provider<GraphQlService> graphQlServiceProvider,
      Provider<PersistentStorageReader> persistentStorageReaderProvider,
      Provider<Cache> cacheProvider) {
    return new DataAccessModule_ProvideGraphQlRepositoryFactory(module, graphQlServiceProvider, persistentStorageReaderProvider, cacheProvider);
  }

  // Returns the declared TargetedContainerRepository type; a null module result raises a
  // NullPointerException before it can be returned.
  public static TargetedContainerRepository provideGraphQlRepository(DataAccessModule instance,
      GraphQlService graphQlService, PersistentStorageReader persistentStorageReader, Cache cache) {
    return Preconditions.checkNotNullFromProvides(instance.provideGraphQlRepository(graphQlService, persistentStorageReader, cache));
  }
}
