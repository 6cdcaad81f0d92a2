/*
 * Produces the FullSeriesSliderRepository binding from three inputs: a FullSeriesSliderService, a
 * PersistentStorageReader and a Cache, each from its own Provider. get() resolves all three in
 * that order and passes them through the static method to the DataAccessModule. The static method
 * throws a NullPointerException if the module returns null. The Singleton scope metadata marks the
 * binding as single-instance, but no result is kept here.
 */
package com.valbelio.itvplayer.app.di.dataaccess;

import com.valbelio.itvplayer.dataaccess.cache.Cache;
import com.valbelio.itvplayer.device.storage.PersistentStorageReader;
import com.valbelio.itvplayer.repositories.FullSeriesSliderRepository;
import com.valbelio.itvplayer.services.FullSeriesSliderService;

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
public final class DataAccessModule_ProvideFullSeriesSliderRepositoryFactory implements Factory<FullSeriesSliderRepository> {
  public final DataAccessModule module;

  public final Provider<FullSeriesSliderService> fullSeriesSliderServiceProvider;

  // The storage reader provider is the same kind that AppPreferencesImpl_Factory takes; each
  // factory holds its own Provider reference.
  public final Provider<PersistentStorageReader> persistentStorageReaderProvider;

  public final Provider<Cache> cacheProvider;

  public DataAccessModule_ProvideFullSeriesSliderRepositoryFactory(DataAccessModule module,
      Provider<FullSeriesSliderService> fullSeriesSliderServiceProvider,
      Provider<PersistentStorageReader> persistentStorageReaderProvider,
      Provider<Cache> cacheProvider) {
    this.module = module;
    this.fullSeriesSliderServiceProvider = fullSeriesSliderServiceProvider;
    this.persistentStorageReaderProvider = persistentStorageReaderProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public FullSeriesSliderRepository get() {
    // The service, then the storage reader, then the cache are resolved on each call, so any side
    // effects of those providers happen in that order.
    return provideFullSeriesSliderRepository(module, fullSeriesSliderServiceProvider.get(), persistentStorageReaderProvider.get(), cacheProvider.get());
  }

  public static DataAccessModule_ProvideFullSeriesSliderRepositoryFactory create(
      DataAccessModule module, Provider<FullSeriesSliderService> fullSeriesSliderServiceProvider,
      Provider<PersistentStorageReader> persistentStorageReaderProvider,
      Provider<Cache> cacheProvider) {
    return new DataAccessModule_ProvideFullSeriesSliderRepositoryFactory(module, fullSeriesSliderServiceProvider, persistentStorageReaderProvider, cacheProvider);
  }

  // The parameter order here must match the module method's order, since the values are passed
  // through positionally.
  public static FullSeriesSliderRepository provideFullSeriesSliderRepository(
      DataAccessModule instance, FullSeriesSliderService fullSeriesSliderService,
      PersistentStorageReader persistentStorageReader, Cache cache) {
    return Preconditions.checkNotNullFromProvides(instance.provideFullSeriesSliderRepository(fullSeriesSliderService, persistentStorageReader, cache));
  }
}
