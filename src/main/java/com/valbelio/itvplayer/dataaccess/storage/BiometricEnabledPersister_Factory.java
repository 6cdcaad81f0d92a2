/*
 * Builds BiometricEnabledPersister objects for Dagger from a persistent storage writer provider
 * and a persistent storage reader provider. get resolves both providers on every call and passes
 * them to newInstance, which calls the constructor, so each call yields a new persister. Whether
 * two persisters see the same stored data depends on the writer and reader the providers return.
 */
package com.valbelio.itvplayer.dataaccess.storage;

import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader;
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageWriter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BiometricEnabledPersister_Factory implements Factory<BiometricEnabledPersister> {
  public final Provider<PersistentStorageWriter> persistentStorageWriterProvider;

  public final Provider<PersistentStorageReader> persistentStorageReaderProvider;

  public BiometricEnabledPersister_Factory(
      Provider<PersistentStorageWriter> persistentStorageWriterProvider,
      Provider<PersistentStorageReader> persistentStorageReaderProvider) {
    this.persistentStorageWriterProvider = persistentStorageWriterProvider;
    this.persistentStorageReaderProvider = persistentStorageReaderProvider;
  }

  @Override
  public BiometricEnabledPersister get() {
    return newInstance(persistentStorageWriterProvider.get(), persistentStorageReaderProvider.get());
  }

  public static BiometricEnabledPersister_Factory create(
      Provider<PersistentStorageWriter> persistentStorageWriterProvider,
      Provider<PersistentStorageReader> persistentStorageReaderProvider) {
    return new BiometricEnabledPersister_Factory(persistentStorageWriterProvider, persistentStorageReaderProvider);
  }

  /**
   * This method takes already resolved storage objects, so a persister can be built without
   * providers. get also routes through here, so changes to the constructor need updating only in
   * this one call.
   */
  public static BiometricEnabledPersister newInstance(PersistentStorageWriter persistentStorageWriter,
      PersistentStorageReader persistentStorageReader) {
    return new BiometricEnabledPersister(persistentStorageWriter, persistentStorageReader);
  }
}
