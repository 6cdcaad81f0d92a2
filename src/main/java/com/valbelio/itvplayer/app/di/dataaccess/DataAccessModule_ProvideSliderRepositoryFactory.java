/*
 * Supplies a SliderRepository to the dependency graph by asking DataAccessModule to build one from
 * four collaborators: a collection repository, a short-form repository, application properties and
 * a persistent storage reader. Each collaborator comes from its own Provider, which the factory
 * holds from construction. get() resolves all four and hands them, with the module, to the static
 * provideSliderRepository, which delegates to the module and rejects a null result. create() and
 * the constructor build the same factory.
 */
package com.valbelio.itvplayer.app.di.dataaccess;

import com.valbelio.itvplayer.configuration.ApplicationProperties;
import com.valbelio.itvplayer.device.storage.PersistentStorageReader;
import com.valbelio.itvplayer.repositories.CollectionRepository;
import com.valbelio.itvplayer.repositories.ShortFormRepository;
import com.valbelio.itvplayer.repositories.SliderRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope annotation only records singleton scope; this class keeps no instance, so any sharing
 * of one repository depends on whatever wraps the factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataAccessModule_ProvideSliderRepositoryFactory implements Factory<SliderRepository> {
  public final DataAccessModule module;

  public final Provider<CollectionRepository> collectionRepositoryProvider;

  public final Provider<ShortFormRepository> shortFormRepositoryProvider;

  public final Provider<ApplicationProperties> applicationPropertiesProvider;

  public final Provider<PersistentStorageReader> persistentStorageReaderProvider;

  public DataAccessModule_ProvideSliderRepositoryFactory(DataAccessModule module,
      Provider<CollectionRepository> collectionRepositoryProvider,
      Provider<ShortFormRepository> shortFormRepositoryProvider,
      Provider<ApplicationProperties> applicationPropertiesProvider,
      Provider<PersistentStorageReader> persistentStorageReaderProvider) {
    this.module = module;
    this.collectionRepositoryProvider = collectionRepositoryProvider;
    this.shortFormRepositoryProvider = shortFormRepositoryProvider;
    this.applicationPropertiesProvider = applicationPropertiesProvider;
    this.persistentStorageReaderProvider = persistentStorageReaderProvider;
  }

  @Override
  public SliderRepository get() {
    // Java evaluates arguments left to right, so the providers are queried in declaration order;
    // if the collection provider throws, the other three are never asked and no repository is
    // built. Each call yields whatever the module returns for that call.
    return provideSliderRepository(module, collectionRepositoryProvider.get(), shortFormRepositoryProvider.get(), applicationPropertiesProvider.get(), persistentStorageReaderProvider.get());
  }

  public static DataAccessModule_ProvideSliderRepositoryFactory create(DataAccessModule module,
      Provider<CollectionRepository> collectionRepositoryProvider,
      Provider<ShortFormRepository> shortFormRepositoryProvider,
      Provider<ApplicationProperties> applicationPropertiesProvider,
      Provider<PersistentStorageReader> persistentStorageReaderProvider) {
    return new DataAccessModule_ProvideSliderRepositoryFactory(module, collectionRepositoryProvider, shortFormRepositoryProvider, applicationPropertiesProvider, persistentStorageReaderProvider);
  }

  /**
   * Static so a caller that already holds the four dependencies can bypass the providers;
   * checkNotNullFromProvides throws a NullPointerException when the module method returns null, so
   * a null never reaches an injection site.
   */
  public static SliderRepository provideSliderRepository(DataAccessModule instance,
      CollectionRepository collectionRepository, ShortFormRepository shortFormRepository,
      ApplicationProperties applicationProperties,
      PersistentStorageReader persistentStorageReader) {
    return Preconditions.checkNotNullFromProvides(instance.provideSliderRepository(collectionRepository, shortFormRepository, applicationProperties, persistentStorageReader));
  }
}
